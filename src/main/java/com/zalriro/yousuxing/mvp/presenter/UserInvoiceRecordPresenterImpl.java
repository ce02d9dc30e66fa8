/*
 * Pages through a vehicle's invoice records for one month, and separately lists the vehicles to
 * choose from. mCurrentPage is the shared cursor. Initial load and onRefresh reset it to 1, and
 * onLoadMore advances it before the request. A failed load-more rolls it back, so the same page is
 * asked for again next time. Each request carries a fixed page size of 5 plus the view's card id
 * and month. Its result is routed by request type to the view's initial, refresh or load-more
 * callbacks. carsList is independent and only fills the vehicle list.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.UserInvoiceRecordContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceRecordBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInvoiceRecordPresenterImpl implements UserInvoiceRecordContract.InvoiceRecordPresenter {

    private final UserInvoiceRecordContract.InvoiceRecordView invoiceRecordView;
    /**
     * Holds the 1-based page number of the most recent request. All pending requests share it,
     * which is why the failure handler compares it with the captured requestedPage before changing
     * it.
     */
    private int mCurrentPage = 1;

    public UserInvoiceRecordPresenterImpl(UserInvoiceRecordContract.InvoiceRecordView invoiceRecordView) {
        this.invoiceRecordView = invoiceRecordView;
    }

    // requestDataType: 0 = initial load, 1 = refresh, 2 = load more
    @Override
    public void invoiceRecordList(final int requestDataType) {
        // Only REQUEST_INIT resets the page here. Refresh relies on onRefresh having set it to 1
        // beforehand, and load more relies on onLoadMore having advanced it.
        if (requestDataType == Constants.REQUEST_INIT) {
            mCurrentPage = 1;
        }
        // The body is nested: "page" holds currentPage and pageSize, and "params" holds vehicleId
        // and yearMonth. vehicleId is taken from the view's getCardId.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        page.put("currentPage", mCurrentPage);
        // Captured so the failure callback knows which page this call asked for, even if
        // mCurrentPage changes before it returns. For example, a refresh may reset it to 1 while a
        // load more is still pending.
        final int requestedPage = mCurrentPage;
        page.put("pageSize", 5);
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("vehicleId", invoiceRecordView.getCardId());
        queryParams.put("yearMonth", invoiceRecordView.getMonth());
        params.put("page", page);
        params.put("params", queryParams);
        invoiceRecordView.showDialog("加载中...");
        UserInvoiceModel.invoiceRecord(new CommonCallBack() {
                                           @Override
                                           public void onSucess(Object response) {
                                               // Success closes the dialog before branching, so
                                               // each case below runs with the dialog already
                                               // hidden.
                                               invoiceRecordView.missDialog();
                                               UserInvoiceRecordBean bean = (UserInvoiceRecordBean) response;
                                               switch (requestDataType) {
                                                   case Constants.REQUEST_INIT:
                                                       // Initial load and refresh treat a null bean, page
                                                       // or record list the same as an empty list: the
                                                       // no-data state is shown instead of delivering
                                                       // records.
                                                       if (bean != null && bean.getPage() != null && bean.getPage().getRecords() != null && bean.getPage().getRecords().size() != 0) {
                                                           invoiceRecordView.onInitComplete(bean.getPage().getRecords());
                                                       } else {
                                                           invoiceRecordView.noDataShow();
                                                       }
                                                       break;
                                                   case Constants.REQUEST_REFRESH:
                                                       if (bean != null && bean.getPage() != null && bean.getPage().getRecords() != null && bean.getPage().getRecords().size() != 0) {
                                                           invoiceRecordView.onRefreshComplete(bean.getPage().getRecords());
                                                       } else {
                                                           invoiceRecordView.noDataShow();
                                                       }
                                                       break;
                                                   case Constants.REQUEST_LOAD:
                                                       // Load more skips a null bean, page or record list,
                                                       // and an empty page goes straight to the view.
                                                       if (bean != null && bean.getPage() != null && bean.getPage().getRecords() != null) {
                                                           invoiceRecordView.onLoadMoreComplete(bean.getPage().getRecords());
                                                       }
                                                       break;
                                               }
                                           }

                                           @Override
                                           public void onFailure(String msg) {
                                               invoiceRecordView.missDialog();
                                               // Rollback example: on page 3, onLoadMore sets 4 and
                                               // requests it. If that fails while mCurrentPage is
                                               // still 4, it goes back to 3, so the next load more
                                               // asks for page 4 again. If a refresh has meanwhile
                                               // set it to 1, the values differ and the reset page
                                               // is kept.
                                               if (requestDataType == Constants.REQUEST_LOAD && mCurrentPage == requestedPage) {
                                                   mCurrentPage = requestedPage - 1;
                                               }
                                               // Only on initial load is a network failure, matched
                                               // by the exact message text, shown as the network
                                               // error state; another initial-load failure shows a
                                               // toast and the no-data state, later ones a toast.
                                               if (requestDataType == Constants.REQUEST_INIT) {
                                                   if (msg.equals("网络异常")) {
                                                       invoiceRecordView.httpExceptionShow();
                                                   } else {
                                                       invoiceRecordView.showToast(msg);
                                                       invoiceRecordView.noDataShow();
                                                   }
                                               } else {
                                                   invoiceRecordView.showToast(msg);
                                               }
                                           }

                                           @Override
                                           public void onError() {
                                               invoiceRecordView.missDialog();
                                           }

                                           @Override
                                           public void onComplete() {
                                               invoiceRecordView.missDialog();
                                           }
                                       }
                , (RxActivity) invoiceRecordView, params);
    }

    @Override
    public void onRefresh() {
        // Resetting before the call means a refresh always requests the first page. Its records
        // then arrive through onRefreshComplete rather than onInitComplete.
        mCurrentPage = 1;
        invoiceRecordList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and a failed load more steps it back.
        mCurrentPage = mCurrentPage + 1;
        invoiceRecordList(Constants.REQUEST_LOAD);
    }

    @Override
    public void carsList() {
        // The vehicle query takes only the callback and the view cast to RxActivity. It opens no
        // dialog, and its onComplete and onError do nothing.
        PayTrafficModel.queryPayVehList(new CommonCallBack() {
                                            @Override
                                            public void onSucess(Object response) {
                                                // The response is handled as a raw List and passed
                                                // on unchanged. A null or empty list produces a
                                                // fixed toast instead of a call to getSuccess.
                                                List carBeanList = (List) response;
                                                if (carBeanList != null && carBeanList.size() > 0) {
                                                    invoiceRecordView.getSuccess(carBeanList);
                                                } else {
                                                    invoiceRecordView.showToast("暂无车辆");
                                                }
                                            }

                                            @Override
                                            public void onFailure(String msg) {
                                                invoiceRecordView.showToast(msg);
                                            }

                                            @Override
                                            public void onComplete() {

                                            }

                                            @Override
                                            public void onError() {

                                            }
                                        }
                , (RxActivity) invoiceRecordView);
    }
}
