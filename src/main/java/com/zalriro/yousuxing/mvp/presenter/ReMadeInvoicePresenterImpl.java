/*
 * Drives the screen that re-issues an invoice, either electronic or paper. The constructor reads
 * the invoice id and the isDzfp flag from the hosting activity's intent and tells the view which
 * form to show. repeatInvoice then validates only the fields that kind needs and submits them
 * through the matching MadeInvoiceModel request. showPickerView fills a three-level region picker
 * from CityDataUtil and writes the chosen region back to the view, where repeatInvoice later reads
 * it as szdq.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.mvp.contract.ReMadeInvoiceContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.MadeInvoiceModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReMadeInvoicePresenterImpl implements ReMadeInvoiceContract.ReMadeInvoicePresenter {

    private final ReMadeInvoiceContract.ReMadeInvoiceView reMadeInvoiceView;
    private boolean isDzfp = true;//是否是电子发票
    /**
     * The three lists form the picker's cascade: options2Items[i] holds the second-level names
     * under options1Items[i], and options3Items[i][j] holds the third-level names under that pair.
     * They start empty and are replaced each time showPickerView runs.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String id;

    /**
     * The view's getContext must return an Activity, and the view itself must be an RxActivity,
     * because initData and the submit calls cast to both.
     */
    public ReMadeInvoicePresenterImpl(ReMadeInvoiceContract.ReMadeInvoiceView reMadeInvoiceView) {
        this.reMadeInvoiceView = reMadeInvoiceView;
        initData();
    }

    private void initData() {
        Intent intent = ((Activity) reMadeInvoiceView.getContext()).getIntent();
        id = intent.getStringExtra("id");
        // A missing extra defaults to electronic, so the email-only form is shown unless the
        // caller passes false.
        isDzfp = intent.getBooleanExtra("isDzfp", true);
        if (isDzfp) {
            reMadeInvoiceView.isDzfp();
        } else {
            reMadeInvoiceView.isZzfp();
        }
    }

    /**
     * Called by repeatInvoice with a params map that already holds id, email and the three
     * recipient fields.
     */
    public void repeatPaperInvoice(Map<String, Object> params) {
        reMadeInvoiceView.showDialog("提交中...");
        MadeInvoiceModel.requestRepeatPaperInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                reMadeInvoiceView.showToast("提交成功");
                reMadeInvoiceView.commitOk();
            }

            @Override
            public void onFailure(String msg) {
                reMadeInvoiceView.showToast(msg);
                reMadeInvoiceView.missDialog();
            }

            @Override
            public void onError() {
                reMadeInvoiceView.missDialog();
            }

            @Override
            public void onComplete() {
                reMadeInvoiceView.missDialog();
            }
        }, (RxActivity) reMadeInvoiceView, params);
    }

    /**
     * Same flow as repeatPaperInvoice but through the electronic-invoice request; here the map
     * holds only id and email.
     */
    public void repeatElectronicInvoice(Map<String, Object> params) {
        reMadeInvoiceView.showDialog("提交中...");
        MadeInvoiceModel.requestRepeatElectronicInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                reMadeInvoiceView.showToast("提交成功");
                reMadeInvoiceView.commitOk();
            }

            @Override
            public void onFailure(String msg) {
                reMadeInvoiceView.showToast(msg);
                reMadeInvoiceView.missDialog();

            }

            @Override
            public void onError() {
                reMadeInvoiceView.missDialog();
            }

            @Override
            public void onComplete() {
                reMadeInvoiceView.missDialog();
            }
        }, (RxActivity) reMadeInvoiceView, params);
    }

    @Override
    public void repeatInvoice() {
        String sjr = reMadeInvoiceView.getSjr();
        String lxdh = reMadeInvoiceView.getLxdh();
        String szdq = reMadeInvoiceView.getSzdq();
        String xxdz = reMadeInvoiceView.getXxdz();
        String dzyj = reMadeInvoiceView.getDzyj();
        // Checks stop at the first problem: one toast is shown and the method returns without a
        // request. For a paper invoice the order is recipient, phone, phone format, region, then
        // address.
        if (isDzfp) {
            if (TextUtils.isEmpty(dzyj)) {
                reMadeInvoiceView.showToast("请填写电子邮件");
                return;
            }
            if (!ADIWebUtils.isEmail(dzyj)) {
                reMadeInvoiceView.showToast("请填写正确的电子邮件");
                return;
            }
        } else {
            if (TextUtils.isEmpty(sjr)) {
                reMadeInvoiceView.showToast("请填写收件人");
                return;
            }
            if (TextUtils.isEmpty(lxdh)) {
                reMadeInvoiceView.showToast("请填写联系电话");
                return;
            }
            if (!ADIWebUtils.isPhone(lxdh)) {
                reMadeInvoiceView.showToast("请填写正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(szdq)) {
                reMadeInvoiceView.showToast("请填写所在地区");
                return;
            }
            if (TextUtils.isEmpty(xxdz)) {
                reMadeInvoiceView.showToast("请填写详细地址");
                return;
            }
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        // email is sent for both kinds, so a paper request carries whatever the email field held,
        // possibly empty.
        params.put("email", dzyj);//电子邮件
        if (isDzfp) {
            repeatElectronicInvoice(params);
        } else {
            // recvAddr carries the selected region followed by the detailed address.
            params.put("recvAddr", szdq + xxdz);//详细地址
            params.put("recvMobile", lxdh);//联系电话
            params.put("recvUser", sjr);//收件人
            repeatPaperInvoice(params);
        }
    }

    @Override
    public void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(reMadeInvoiceView.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            // The three positions index the cascade lists in turn. For example, picks 2, 0, 5 join
            // the picker text of options1Items[2], options2Items[2][0] and options3Items[2][0][5]
            // with no separator, and that string becomes the region field.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                reMadeInvoiceView.setSzdq(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        // The listener reads the fields only at selection time, so assigning them after build but
        // before show still feeds it. getJsonData's result must hold the first, second and third
        // levels at indices 0, 1 and 2, matching the casts below.
        List<Object> items = CityDataUtil.getJsonData(reMadeInvoiceView.getContext());
        options1Items = (ArrayList<JsonBean>) items.get(0);
        options2Items = (ArrayList<ArrayList<String>>) items.get(1);
        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) items.get(2);
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
