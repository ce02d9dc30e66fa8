/*
 * Drives a screen for resubmitting an invoice as either electronic or paper, with that choice and
 * the order id read once from the launching Intent. The constructor picks which form the view
 * shows. showPicker fills a three-level area picker from CityDataUtil and writes the chosen text
 * back to the view. submit validates the fields for the chosen kind before sending them through
 * one of two InvoiceApi calls. The view must be both an Activity, for getIntent, and an
 * RxActivity, for the requests.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.contract.OrderDetailContract2;
import com.zalriro.yousuxing.request.InvoiceApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReMadeInvoicePresenter implements OrderDetailContract2.OrderDetailPresenter {
    private final OrderDetailContract2.OrderDetailView view;
    /**
     * Defaults to electronic; initData overwrites it from the "isDzfp" extra, which also defaults
     * to true when absent.
     */
    private boolean isElectronic = true;
    /**
     * The three option levels are parallel: options2Items.get(i) lists the second level under
     * first-level entry i, and options3Items.get(i).get(j) lists the third level under that.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
/**
 * This is null when the Intent has no "id" extra, and it is sent unchanged as the id parameter.
 */
private String id;
    public ReMadeInvoicePresenter(OrderDetailContract2.OrderDetailView view) {
        this.view = view;
        initData();
    }
    private void initData(){
        Intent i = ((Activity) view.getContext()).getIntent();
        id = i.getStringExtra("id");
        isElectronic = i.getBooleanExtra("isDzfp",true);
        if(isElectronic){
            view.showElectronicInvoice();
        }else{
            view.showPaperInvoice();
        }
    }

    @Override
    public void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(view.getContext(), new OptionsPickerView.OnOptionsSelectListener() {

            // The listener reads the option fields only when a selection is made, so it sees the
            // lists assigned below, not the empty ones present when it is built. For example,
            // indexes 2, 0, 1 join, with no separator, the name of first-level entry 2, the first
            // second-level name under it, and the second third-level name under that.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                view.setArea(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        // CityDataUtil returns the three levels in positions 0, 1 and 2 of a List<Object>. The
        // unchecked casts depend on that order and on each element's runtime type.
        List<Object> lists = CityDataUtil.getJsonData(view.getContext());
        options1Items = ((ArrayList<JsonBean>) lists.get(0));
        options2Items = ((ArrayList<ArrayList<String>>) lists.get(1));
        options3Items = ((ArrayList<ArrayList<ArrayList<String>>>) lists.get(2));
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void submit() {
        String recv = view.getRecvUser();
        String phone = view.getRecvMobile();
        String address = view.getArea();
        String detail = view.getDetailAddress();
        String email = view.getEmail();

        // Electronic invoices need only a valid email. Paper invoices check recipient, phone, area
        // and detail address in that order, stopping at the first failure.
        if (isElectronic) {
            if (TextUtils.isEmpty(email)) {
                view.showMessage("请填写电子邮件");
                return;
            }
            if (!ADIWebUtils.isEmail(email)) {
                view.showMessage("请填写正确的电子邮件");
                return;
            }

        } else {
            if (TextUtils.isEmpty(recv)) {
                view.showMessage("请填写收件人");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                view.showMessage("请填写联系电话");
                return;
            }
            if (!ADIWebUtils.isPhone(phone)) {
                view.showMessage("请填写正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                view.showMessage("请填写所在地区");
                return;
            }
            if (TextUtils.isEmpty(detail)) {
                view.showMessage("请填写详细地址");
                return;
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // email goes into both kinds of request, so a paper request may carry an empty or null
        // email.
        params.put("email", email);
        if (isElectronic) {
            submitElectronic(params);
        } else {
            params.put("recvAddr", address + detail);
            params.put("recvMobile", phone);
            params.put("recvUser", recv);
            submitPaper(params);
        }

    }

    public void submitElectronic(Map<String, Object> params) {
        view.showProgress("提交中...");
        InvoiceApi.submitInvoiceTitle(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            // Progress is cleared by onComplete, not here. Success shows a fixed confirmation and
            // tells the view the invoice was submitted; submitPaper below follows the same
            // pattern.
            @Override
            public void onSuccess(Object data) {
                view.showMessage("提交成功");
                view.onInvoiceSubmitted();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    public void submitPaper(Map<String, Object> params) {
        view.showProgress("提交中...");
        InvoiceApi.submitInvoiceInfo(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.showMessage("提交成功");
                view.onInvoiceSubmitted();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }
}
