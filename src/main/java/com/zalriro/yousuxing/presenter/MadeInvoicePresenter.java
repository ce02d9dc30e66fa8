/*
 * Backs an invoice request form for a set of orders whose ids and total amount arrive in the
 * starting intent. The constructor reads that intent at once, so the view's context must already
 * be the Activity holding it. cancelInvoice validates the form, builds one parameter map and picks
 * one of two submit methods by whether the invoice is electronic. Every request casts the view to
 * RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.contract.MyInvoiceContract2;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.request.InvoiceApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MadeInvoicePresenter implements MyInvoiceContract2.Presenter {

    private final MyInvoiceContract2.View2 view;

    /**
     * Replaced by readIntent during construction, before any submission can read it.
     */
    private LinkedList<String> orderIds = new LinkedList<>();
    private double invoiceAmount;
    /**
     * Three parallel picker levels: cities.get(p) holds the cities of province p and
     * districts.get(p).get(c) the districts of that city, which is how the selection listener
     * indexes them.
     */
    private ArrayList<JsonBean> provinces = new ArrayList<>();//省份
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();//城市
    private ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();//地区


    public MadeInvoicePresenter(MyInvoiceContract2.View2 madeInvoiceView) {
        view = madeInvoiceView;
        readIntent();
    }

    private void readIntent() {
        Intent intent = ((Activity) view.getContext()).getIntent();
        // Both extras must be present: a missing ids extra or a missing or non-numeric money
        // string makes the constructor throw; for example money "12.5" gives an amount of 12.5.
        String money = intent.getStringExtra("money");
        IdsBean serializable = (IdsBean) intent.getSerializableExtra("ids");
        orderIds = serializable.getIds();
        invoiceAmount = Double.parseDouble(money);
        view.setAmount(invoiceAmount);

    }

    @Override
    public void loadInvoice() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(view.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label joins the three names with no separator; for indexes 0, 1, 2 it reads
                // province 0, city 1 of that province and district 2 of that city.
                String tx = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(option2)
                        + districts.get(options1).get(option2).get(options3);
                view.setTitle(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();


        // The province, city and district lists come back from CityDataUtil in this fixed order
        // and are assigned to the fields before the picker receives them, since the selection
        // listener reads these same fields.
        List<Object> list = CityDataUtil.getJsonData(view.getContext());
        provinces = (ArrayList<JsonBean>) list.get(0);
        cities = (ArrayList<ArrayList<String>>) list.get(1);
        districts = (ArrayList<ArrayList<ArrayList<String>>>) list.get(2);

        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();


    }

    @Override
    public void submitInvoice() {
        InvoiceApi.getLatestInvoice(new RequestCallback() {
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
                // Only onStart, onError and onComplete hide the progress; success just hands the
                // result to showInvoiceDetail.
                MyInvoiceBean invoiceBean = (MyInvoiceBean) data;
                view.showInvoiceDetail(invoiceBean);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);

    }

    @Override
    public void cancelInvoice() {
        String receiptTitle = view.getRemark();
        String taxNo = view.getBankAccount();
        String registeredAddress = view.getAddress();
        String receiptPhone = view.getTaxNo();
        String account = view.getAmount();
        String contact = view.getPhone();
        String contactPhone = view.getContact();
        String contactArea = view.getStatus();
        String contactAddress = view.getBankName();
        String specificAddress = view.getTitle();
        String email = view.getEmail();
        String invoiceContent = view.getCompany();
        // A count of 1 marks a company title; any other value is treated as personal.
        int title = view.getCount();
        boolean invoiceAble = view.isInvoiceable();

        if (TextUtils.isEmpty(receiptTitle)) {
            view.showMessage("请填写发票抬头");
            return;
        }

        //公司
        if (title == 1) {
            if (TextUtils.isEmpty(taxNo)) {
                view.showMessage("请填写税号");
                return;
            }
            // A company tax number must be at least 15 characters long; a phone number is optional
            // for both title types but must pass isPhone when given.
            if (taxNo.length() < 15) {
                view.showMessage("税号不能小于15位");
                return;
            }
            if (!TextUtils.isEmpty(receiptPhone) && !ADIWebUtils.isPhone(receiptPhone)) {
                view.showMessage("请填写正确电话号");
                return;
            }

        } else {//个人
            if (!TextUtils.isEmpty(receiptPhone) && !ADIWebUtils.isPhone(receiptPhone)) {
                view.showMessage("请填写正确电话号");
                return;
            }

        }


        // An electronic invoice needs only a valid email; a paper invoice instead needs all four
        // receiver fields, checked in order and stopping at the first empty one.
        if (invoiceAble) {//是否是电子发票
            if (TextUtils.isEmpty(email)) {
                view.showMessage("请填写电子邮件");
                return;
            } else if (!ADIWebUtils.isEmail(email)) {
                view.showMessage("请填写正确电子邮件");
                return;
            }
        } else {
            if (TextUtils.isEmpty(contactPhone)) {
                view.showMessage("请填写收件人");
                return;
            }
            if (TextUtils.isEmpty(contactArea)) {
                view.showMessage("请填写联系电话");
                return;
            }
            if (TextUtils.isEmpty(contactAddress)) {
                view.showMessage("请填写所在地区");
                return;
            }
            if (TextUtils.isEmpty(specificAddress)) {
                view.showMessage("请填写详细地址");
                return;
            }
        }

        //params
        if (title != 1) {
            registeredAddress = "";
            account = "";
            contact = "";
            taxNo = "";//税号
        }

        Map<String, Object> param = new HashMap<>();
        param.put("content", invoiceContent);//开票内容
        // The amount is multiplied by 100 as a double, so 12.5 is sent as 1250.0.
        param.put("fare", invoiceAmount * 100);//开票金额
        param.put("orderIds", orderIds);//订单列表
        param.put("recvMail", email);//邮箱
        param.put("title", receiptTitle);//发票抬头
        param.put("taxNo", taxNo);//税号
        param.put("titleType", title);//发票类型 单位1
        param.put("companyRegisterAddress", registeredAddress);//注册地址
        param.put("contactNumber", receiptPhone);//注册电话
        param.put("depositBank", account);//开户银行
        param.put("account", contact);//银行账户


        // isInvoiceable is read again here, so it must still return the value seen during
        // validation; only the paper path adds the three receiver keys.
        if (view.isInvoiceable()) {//true 电子发票
            submitEmailInvoice(param);
        } else {
            //收件信息
            param.put("recvAddr", contactAddress + specificAddress);//地址
            param.put("recvMobile", contactArea);//电话
            param.put("recvUser", contactPhone);//收件人

            submitPostInvoice(param);
        }

    }

    /**
     * Posts the paper invoice map; on success it shows a confirmation and calls showLoading, and
     * onComplete hides the progress.
     */
    public void submitPostInvoice(Map<String, Object> param) {
        view.showError("提交中...");
        InvoiceApi.submitTripQuery(new RequestCallback() {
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
                view.showLoading();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, param);
    }

    /**
     * Same callback flow as submitPostInvoice, but posted through postInvoiceRequest for
     * electronic invoices.
     */
    public void submitEmailInvoice(Map<String, Object> param) {
        view.showError("提交中...");
        InvoiceApi.postInvoiceRequest(new RequestCallback() {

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
                view.showLoading();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, param);
    }
}
