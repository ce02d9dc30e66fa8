/*
 * Collects an invoice form from the view, checks it, and submits an electronic or a paper invoice
 * for the orders and amount that the launching Intent carries. The constructor reads the "money"
 * and "ids" extras at once, so getContext() must already return an Activity that holds both.
 * commitInvoice checks the fields in a fixed order and stops with a toast at the first problem.
 * Otherwise it builds one parameter map and sends it to electronicInvoice or paperInvoice. Both of
 * these, and getInvoiceDefault, cast the view to RxActivity for the request and close its dialog
 * through callbacks. showPickerView loads the province, city and district lists and writes the
 * chosen region back to the view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.mvp.contract.MadeInvoiceContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceModel;
import com.zalriro.yousuxing.mvp.model.MadeInvoiceModel;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MadeInvoicePresenterImpl implements MadeInvoiceContract.MadeInvoicePresenter {
    private final MadeInvoiceContract.MadeInvoiceView madeInvoiceView;
    /**
     * Order ids from the IdsBean extra; initData replaces this empty list, and the list is sent as
     * "orderIds".
     */
    private LinkedList<String> ids = new LinkedList<>();
    /**
     * Amount in yuan, parsed once from the "money" extra; it is converted to fen only when the map
     * is built.
     */
    private double money;

    //省市区选择器
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * The three lists run in parallel: options2Items.get(i) holds the second-level names under
     * options1Items.get(i), and options3Items.get(i).get(j) holds the third-level names under
     * those; they stay empty until showPickerView fills them.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public MadeInvoicePresenterImpl(MadeInvoiceContract.MadeInvoiceView madeInvoiceView) {
        this.madeInvoiceView = madeInvoiceView;
        initData();
    }

    /**
     * Double.parseDouble throws NullPointerException when the "money" extra is missing and
     * NumberFormatException when it is not numeric. A missing "ids" extra fails when getIds is
     * called on null.
     */
    private void initData() {
        Intent intent = ((Activity) madeInvoiceView.getContext()).getIntent();
        String money = intent.getStringExtra("money");
        ids = ((IdsBean) intent.getSerializableExtra("ids")).getIds();
        this.money = Double.parseDouble(money);
        // The view shows the same parsed amount that commitInvoice later sends.
        madeInvoiceView.setMoney(this.money);
    }

    /**
     * The dialog shown here is closed by onFailure, onError or onComplete; on success the view
     * gets a toast and commitSuccess. electronicInvoice follows the same flow and differs only in
     * the model method it calls.
     */
    public void paperInvoice(Map<String, Object> map) {
        madeInvoiceView.showDialog("提交中...");
        MadeInvoiceModel.requestPaperInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                madeInvoiceView.showToast("提交成功");
                madeInvoiceView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                madeInvoiceView.showToast(msg);
                madeInvoiceView.missDialog();
            }

            @Override
            public void onError() {
                madeInvoiceView.missDialog();
            }

            @Override
            public void onComplete() {
                madeInvoiceView.missDialog();
            }
        }, (RxActivity) madeInvoiceView, map);
    }

    public void electronicInvoice(Map<String, Object> map) {
        madeInvoiceView.showDialog("提交中...");
        MadeInvoiceModel.requestElectronicInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                madeInvoiceView.showToast("提交成功");
                madeInvoiceView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                madeInvoiceView.showToast(msg);
                madeInvoiceView.missDialog();
            }

            @Override
            public void onError() {
                madeInvoiceView.missDialog();
            }

            @Override
            public void onComplete() {
                madeInvoiceView.missDialog();
            }
        }, (RxActivity) madeInvoiceView, map);
    }

    /**
     * The checks run in order and each failure returns early, so the user sees only the first
     * problem. A request is sent only after every check for the chosen title type and invoice type
     * has passed.
     */
    @Override
    public void commitInvoice() {
        String title = madeInvoiceView.getEdTt();
        String taxNo = madeInvoiceView.getEdSh();

        String companyRegisterAddress = madeInvoiceView.getEdAdderss();
        String contactNumber = madeInvoiceView.getEdPhone();
        String depositBank = madeInvoiceView.getEdBank();
        String account = madeInvoiceView.getEdBankCard();
        String recvUser = madeInvoiceView.getEdSjr();
        String recvMobile = madeInvoiceView.getEdLxdh();
        String country = madeInvoiceView.getEdSzdq();
        String recvAddr = madeInvoiceView.getEdXxdz();
        String recvMail = madeInvoiceView.getEdDzyj();
        String content = madeInvoiceView.getContent();
        int titleType = madeInvoiceView.getTitleType();
        boolean isDzfp = madeInvoiceView.getIsDzfp();
        // A title is required for every title type.
        if (TextUtils.isEmpty(title)) {
            madeInvoiceView.showToast("请填写发票抬头");
            return;
        }
        // For title type 1, the company type, a tax number of at least 15 characters is required,
        // so a 14-character entry is refused. In both branches the contact number is optional, but
        // a non-empty one must pass isPhone.
        if (titleType == 1) {
            if (TextUtils.isEmpty(taxNo)) {
                madeInvoiceView.showToast("请填写税号");
                return;
            }
            if (taxNo.length() < 15) {
                madeInvoiceView.showToast("税号不能小于15位");
                return;
            }
            if (!TextUtils.isEmpty(contactNumber) && !ADIWebUtils.isPhone(contactNumber)) {
                madeInvoiceView.showToast("请填写正确电话号");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(contactNumber) && !ADIWebUtils.isPhone(contactNumber)) {
                madeInvoiceView.showToast("请填写正确电话号");
                return;
            }
        }
        // Electronic invoices need a valid email and skip the postal fields. Paper invoices need
        // recipient, phone, region and detailed address, and their email is not checked.
        if (isDzfp) {
            if (TextUtils.isEmpty(recvMail)) {
                madeInvoiceView.showToast("请填写电子邮件");
                return;
            }
            if (!ADIWebUtils.isEmail(recvMail)) {
                madeInvoiceView.showToast("请填写正确电子邮件");
                return;
            }
        } else {
            if (TextUtils.isEmpty(recvUser)) {
                madeInvoiceView.showToast("请填写收件人");
                return;
            }
            if (TextUtils.isEmpty(recvMobile)) {
                madeInvoiceView.showToast("请填写联系电话");
                return;
            }
            if (TextUtils.isEmpty(country)) {
                madeInvoiceView.showToast("请填写所在地区");
                return;
            }
            if (TextUtils.isEmpty(recvAddr)) {
                madeInvoiceView.showToast("请填写详细地址");
                return;
            }
        }
        //抬头类型不为 1（公司）时清空公司信息
        if (titleType != 1) {
            // The company fields are set to empty strings instead of being removed, so their keys
            // are still sent.
            taxNo = "";
            companyRegisterAddress = "";
            depositBank = "";
            account = "";
        }
        // These keys are common to both invoice types.
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // This converts yuan to a whole number of fen. For example, "12.34" becomes 1234, rounded
        // so that floating-point error such as 1233.9999999999998 does not change the amount.
        map.put("fare", Math.round(money * 100));
        map.put("orderIds", ids);
        map.put("recvMail", recvMail);
        map.put("title", title);
        map.put("taxNo", taxNo);
        map.put("titleType", titleType);
        map.put("companyRegisterAddress", companyRegisterAddress);
        map.put("contactNumber", contactNumber);
        map.put("depositBank", depositBank);
        map.put("account", account);

        // The electronic request gets only the common keys. The paper request also gets the
        // recipient's detailed address, mobile and name.
        if (madeInvoiceView.getIsDzfp()) {
            electronicInvoice(map);
        } else {
            map.put("recvAddr", recvAddr);
            map.put("recvMobile", recvMobile);
            map.put("recvUser", recvUser);
            paperInvoice(map);
        }
    }

    @Override
    public void showPickerView() {// 弹出选择器

        // The listener gets one index per level and joins the names with no separator. For
        // example, the selection (0, 2, 1) gives options1Items.get(0).getPickerViewText() +
        // options2Items.get(0).get(2) + options3Items.get(0).get(2).get(1).
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(madeInvoiceView.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                madeInvoiceView.setEdSzdq(tx);
            }
        }).setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        // getJsonData must return the three levels in this order. The listener reads the fields
        // when a selection is made, so it sees the lists assigned here even though the picker was
        // built first. Each call loads the lists again.
        List<Object> jsonData = CityDataUtil.getJsonData(madeInvoiceView.getContext());
        options1Items= (ArrayList<JsonBean>) jsonData.get(0);
        options2Items= (ArrayList<ArrayList<String>>) jsonData.get(1);
        options3Items= (ArrayList<ArrayList<ArrayList<String>>>) jsonData.get(2);
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }

    @Override
    public void getInvoiceDefault() {
        // The default invoice title is fetched without a dialog of its own, and the MyInvoiceBean
        // result is handed to the view for prefilling.
        InvoiceModel.requestInvoiceTitleDefault(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                MyInvoiceBean invoiceBean = (MyInvoiceBean) o;
                madeInvoiceView.getInvoiceTitleDefault(invoiceBean);
            }

            @Override
            public void onFailure(String msg) {
                madeInvoiceView.showToast(msg);
                madeInvoiceView.missDialog();
            }

            @Override
            public void onError() {
                madeInvoiceView.missDialog();
            }

            @Override
            public void onComplete() {
                madeInvoiceView.missDialog();
            }
        }, (RxActivity) madeInvoiceView);
    }
}
