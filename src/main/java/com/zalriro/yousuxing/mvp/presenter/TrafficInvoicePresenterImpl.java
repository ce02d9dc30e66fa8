/*
 * Collects and submits an invoice request for traffic payments. It loads the available invoice
 * types, the user's default address and invoice details, and tip texts for a category. addInvoice
 * then reads each field from the view, checks the required ones and posts them. Two delivery kinds
 * are handled. categoryType "2" needs only a receiving toll station id and name. Any other value
 * needs a full mailing address and title, plus a tax number and company details when type is 2.
 * The view is cast to RxActivity for every request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.TrafficInvoiceContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TipModel;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.zalriro.yousuxing.mvp.model.bean.DefaultAddrInvoiceBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficInvoicePresenterImpl
    implements TrafficInvoiceContract.TrafficInvoicePresenter {

  private TrafficInvoiceContract.TrafficInvoiceView trafficInvoiceView;

  public TrafficInvoicePresenterImpl(
      TrafficInvoiceContract.TrafficInvoiceView trafficInvoiceView) {
    this.trafficInvoiceView = trafficInvoiceView;
  }

  @Override public void invoiceType() {
    UserInvoiceModel.invoiceType(new CommonCallBack() {
      @Override public void onSucess(Object data) {
        List trafficInvoiceTypeBeanList = (List) data;
        // One type or fewer is treated as a failed lookup, so the view gets the list only when it
        // has at least two entries.
        if (trafficInvoiceTypeBeanList == null || trafficInvoiceTypeBeanList.size() <= 1) {
          trafficInvoiceView.showToast("获取发票类型失败");
          return;
        }
        trafficInvoiceView.invoiceType(trafficInvoiceTypeBeanList);
      }

      @Override public void onFailure(String msg) {
        trafficInvoiceView.showToast(msg);
      }

      @Override public void onComplete() {

      }

      @Override public void onError() {

      }
    }, (RxActivity) this.trafficInvoiceView,Constants.INVOICE_TYPE);
  }

  @Override public void getDefault() {
    trafficInvoiceView.showDialog("加载中...");
    UserInvoiceModel.queryDefaultAddrInvoice(new CommonCallBack() {
      @Override public void onSucess(Object data) {
        trafficInvoiceView.missDialog();
        DefaultAddrInvoiceBean defaultAddrInvoiceBean = (DefaultAddrInvoiceBean) data;
        // A null body on success is reported as a data error instead of being passed on.
        if (defaultAddrInvoiceBean != null) {
          trafficInvoiceView.getDefaultSuccess(defaultAddrInvoiceBean);
        } else {
          trafficInvoiceView.showToast("数据异常");
        }
      }

      @Override public void onFailure(String msg) {
        trafficInvoiceView.showToast(msg);
        trafficInvoiceView.missDialog();
      }

      @Override public void onComplete() {
        trafficInvoiceView.missDialog();
      }

      @Override public void onError() {
        trafficInvoiceView.missDialog();
      }
    }, (RxActivity) this.trafficInvoiceView);
  }

  @Override public void tipList(String category) {
    TipModel.tipList(new CommonCallBack() {
      @Override public void onSucess(Object data) {
        List tipCategoryBeanList = (List) data;
        // A null or empty tip list is ignored without any message.
        if (tipCategoryBeanList != null && tipCategoryBeanList.size() > 0) {
          trafficInvoiceView.requestSuccess(tipCategoryBeanList);
        }
      }

      @Override public void onFailure(String msg) {
        trafficInvoiceView.showToast(msg);
      }

      @Override public void onComplete() {

      }

      @Override public void onError() {

      }
    }, (RxActivity) this.trafficInvoiceView,category);
  }

  @Override public void addInvoice() {
    // These three keys are sent for both delivery kinds; the remaining keys depend on the branch
    // below.
    Map<String, Object> map = new HashMap<>();
    map.put("category", trafficInvoiceView.invoiceType());
    map.put("categoryType", trafficInvoiceView.categoryType());
    map.put("payOrderIdList", trafficInvoiceView.abrnRcdIdsList());
    // categoryType() must not return null, since equals is called on it; any value other than "2"
    // takes the mailing branch.
    if (trafficInvoiceView.categoryType().equals("2")) {
      if (TextUtils.isEmpty(trafficInvoiceView.invoiceReceiveStationId()) || TextUtils.isEmpty(trafficInvoiceView.invoiceReceiveStationName())) {
        trafficInvoiceView.showToast("请选择领取收费站");
        return;
      }
      map.put("invoiceReceiveStationId",trafficInvoiceView.invoiceReceiveStationId());
      map.put("invoiceReceiveStationName",trafficInvoiceView.invoiceReceiveStationName());
    } else {
      // Checks run in this order, and the first empty field shows its own toast and returns before
      // the dialog is shown, so a failed check never leaves a dialog open.
      if (TextUtils.isEmpty(trafficInvoiceView.invoiceType())) {
        trafficInvoiceView.showToast("发票类型获取失败");
        return;
      }

      if (TextUtils.isEmpty(trafficInvoiceView.title())) {
        trafficInvoiceView.showToast("请添加发票抬头");
        return;
      }

      if (TextUtils.isEmpty(trafficInvoiceView.contractPerson())) {
        trafficInvoiceView.showToast("请添加收货人");
        return;
      }

      if (TextUtils.isEmpty(trafficInvoiceView.contractTel())){
        trafficInvoiceView.showToast("请添加手机号码");
        return;
      }

      if (TextUtils.isEmpty(trafficInvoiceView.addArea())){
        trafficInvoiceView.showToast("请添加所在地区");
        return;
      }

      if (TextUtils.isEmpty(trafficInvoiceView.addr())){
        trafficInvoiceView.showToast("请添加详细地址");
        return;
      }

      // Type 2 requires a tax number; the company address, bank and phone below are sent as they
      // are, even when empty.
      if (trafficInvoiceView.type() == 2 && TextUtils.isEmpty(trafficInvoiceView.tax())){
        trafficInvoiceView.showToast("请输入税号");
        return;
      }
      map.put("type", trafficInvoiceView.type());
      map.put("title", trafficInvoiceView.title());
      map.put("contractPerson", trafficInvoiceView.contractPerson());
      map.put("contractTel", trafficInvoiceView.contractTel());
      map.put("addArea", trafficInvoiceView.addArea());
      map.put("addr", trafficInvoiceView.addr());
      if (trafficInvoiceView.type() == 2){
        map.put("tax",trafficInvoiceView.tax());
        map.put("companyAddr",trafficInvoiceView.companyAddr());
        map.put("bankName",trafficInvoiceView.bankName());
        map.put("bankNum",trafficInvoiceView.bankNum());
        map.put("companyTel",trafficInvoiceView.companyTel());
      }
    }

    // Shown only after every check has passed, which is why each callback below closes it.
    trafficInvoiceView.showDialog("提交中...");

    UserInvoiceModel.addUserInvoice(new CommonCallBack() {
      @Override public void onSucess(Object data) {
        trafficInvoiceView.missDialog();
        trafficInvoiceView.addSuccess(true,"成功");
      }

      @Override public void onFailure(String msg) {
        trafficInvoiceView.missDialog();
        trafficInvoiceView.showToast(msg);
        // A failure shows the message and also reports it through addSuccess, so the view gets
        // both a toast and a false result.
        trafficInvoiceView.addSuccess(false,msg);
      }

      @Override public void onComplete() {
        trafficInvoiceView.missDialog();
      }

      @Override public void onError() {
        trafficInvoiceView.missDialog();
      }
    },(RxActivity)trafficInvoiceView,map);
  }

}
