/*
 * Pages through invoice records filtered by values read from the view, and separately loads
 * payable vehicles. The pageNo field carries the page across calls: onRefresh resets it to 1,
 * loadInvoiceRecords advances it, and loadInvoiceRecordPage sends it with a fixed page size of 5.
 * The loadMode argument decides how results reach the view: 0 for the first load, 1 for refresh
 * and 2 for load-more, each with its own empty and error handling.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InvoiceRecordContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceRecordBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceRecordPresenter implements InvoiceRecordContract.Presenter {
  private final InvoiceRecordContract.InvoiceRecordView invoiceRecordView;
  /**
   * One-based page number, the only state kept between requests; it must hold the wanted page
   * before loadInvoiceRecordPage builds its parameters.
   */
  private int pageNo = 1;

  public InvoiceRecordPresenter(InvoiceRecordContract.InvoiceRecordView invoiceRecordView) {
    this.invoiceRecordView = invoiceRecordView;
  }

  /**
   * 加载更多发票记录
   */
  @Override
  public void loadInvoiceRecords() {
    // The increment happens before the request and is undone in onError for mode 2; for example,
    // on page 3 a failed load-more moves pageNo to 4 and back to 3.
    pageNo++;
    loadInvoiceRecordPage(2);
  }

  @Override
  public void onRefresh() {
    pageNo = 1;
    loadInvoiceRecordPage(1);
  }

  /**
   * Vehicle loading does not touch pageNo and shows no progress, since its onStart and onComplete
   * are empty.
   */
  @Override
  public void reloadInvoiceRecords() {
    TrafficRequests.loadPayVehicles(new RequestCallback() {
      @Override
      public void onStart() {

      }

      @Override
      public void onError(String errorMsg) {
        invoiceRecordView.showMessage(errorMsg);
      }

      @Override
      public void onSuccess(Object bean) {
        List data = (List) bean;
        // A null result and an empty list both end in the "no vehicles" message.
        if (null != data && data.size() > 0) {
          invoiceRecordView.showPayVehicles(data);
        } else {
          invoiceRecordView.showMessage("暂无车辆");
        }
      }

      @Override
      public void onComplete() {

      }
    }, (RxActivity) invoiceRecordView);
  }

  @Override
  public void loadInvoiceRecordPage(final int loadMode) {
    // Mode 0 resets the page itself, so a first load always asks for page 1 whatever pageNo held
    // before.
    if (loadMode == 0) {
      pageNo = 1;
    }
    Map<String, Object> pageParams = new HashMap<>();
    Map<String, Object> paginParams = new HashMap<>();
    paginParams.put("currentPage", pageNo);
    paginParams.put("pageSize", 5);
    Map<String, Object> searchParams = new HashMap<>();
    // vehicleId comes from getInvoiceRecordTitle and yearMonth from getInvoiceRecordHint, so both
    // must hold the filter values when a page is requested.
    searchParams.put("vehicleId", invoiceRecordView.getInvoiceRecordTitle());
    searchParams.put("yearMonth", invoiceRecordView.getInvoiceRecordHint());
    // The body nests as {page: {currentPage, pageSize}, params: {vehicleId, yearMonth}}.
    pageParams.put("page", paginParams);
    pageParams.put("params", searchParams);
    invoiceRecordView.showError("加载中...");
    InvoiceRequests.loadUserInvoiceRecords(new RequestCallback() {
      @Override
      public void onStart() {
        invoiceRecordView.hideProgress();
      }

      @Override
      public void onError(String errorMsg) {
        invoiceRecordView.hideProgress();
        // Only the first load separates a network error, by its exact text, and shows the loading
        // state again; other errors, and errors in other modes, show the message and hide loading.
        if (loadMode == 0) {
          if (errorMsg.equals("网络异常")) {
            invoiceRecordView.showInvoiceRecordLoading();
          }else {
            invoiceRecordView.showMessage(errorMsg);
            invoiceRecordView.hideInvoiceRecordLoading();
          }
        } else {
          // Refresh (mode 1) needs no rollback because pageNo was already reset to 1.
          if (loadMode == 2) {
            pageNo--;
          }
          invoiceRecordView.showMessage(errorMsg);
          invoiceRecordView.hideInvoiceRecordLoading();
        }
      }

      @Override
      public void onSuccess(Object data) {
        invoiceRecordView.hideProgress();
        UserInvoiceRecordBean invoiceRecords = (UserInvoiceRecordBean) data;
        // loadMode is final, so each callback keeps the mode passed to its own call.
        switch (loadMode) {
          case 0:
            // For the first load, a missing bean, page or records list, or zero records, calls
            // hideInvoiceRecordLoading; otherwise the records go to showInvoiceRecordEmpty.
            if (invoiceRecords == null || invoiceRecords.getPage() == null||invoiceRecords.getPage().getRecords() == null||invoiceRecords.getPage().getRecords().size() == 0) {
              invoiceRecordView.hideInvoiceRecordLoading();
            } else {
              invoiceRecordView.showInvoiceRecordEmpty(invoiceRecords.getPage().getRecords());
            }
            break;
          case 1:
            if (invoiceRecords == null|| invoiceRecords.getPage() == null|| invoiceRecords.getPage().getRecords() == null||invoiceRecords.getPage().getRecords().size() == 0) {
              invoiceRecordView.hideInvoiceRecordLoading();
            } else {
              invoiceRecordView.showInvoiceRecords(invoiceRecords.getPage().getRecords());
            }
            break;
          case 2:
            // Unlike modes 0 and 1, mode 2 does not test for size 0, so an empty last page is
            // handed to appendInvoiceRecords rather than ending in hideInvoiceRecordLoading.
            if (invoiceRecords == null || invoiceRecords.getPage() == null || invoiceRecords.getPage().getRecords() == null) {
              invoiceRecordView.hideInvoiceRecordLoading();
            } else {
              invoiceRecordView.appendInvoiceRecords(invoiceRecords.getPage().getRecords());
            }
            break;
        }
      }

      @Override
      public void onComplete() {
        invoiceRecordView.hideProgress();
      }
    }, (RxActivity) invoiceRecordView, pageParams);
  }

}
