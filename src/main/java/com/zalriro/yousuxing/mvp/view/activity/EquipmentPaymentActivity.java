/*
 * Shows an equipment payment summary for one car number and holds payment back until the agreement
 * checkbox is ticked. initView reads carNum and type from the intent. For type 1 it hides the
 * owner section and asks the presenter for order data, which comes back through obuSuccess. For
 * other types it fills the summary from a serialized bean in the intent. The payment outcome later
 * arrives as an EventBus string, and type again decides whether the next screen is OrderActivity
 * or SignContractActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.EquipmentContract;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.mvp.presenter.EquipmentPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备付款
 */
public class EquipmentPaymentActivity extends BaseActivity implements EquipmentContract.EquipmentView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_name)// 收货人
    TextView tvName;
    @BindView(R.id.tv_phone_num)//手机号
    TextView tvPhoneNum;
    @BindView(R.id.tv_address)//收货地址
    TextView tvAddress;
    @BindView(R.id.tv_equipmet_money)//设备金额
    TextView tvEquipmetMoney;
    @BindView(R.id.tv_car_num)//车牌号
    TextView tvCarNum;
    @BindView(R.id.tv_discounts)//优惠金额
    TextView tvDiscounts;
    @BindView(R.id.tv_freight)//运费
    TextView tvFreight;
    @BindView(R.id.tv_service_money)//服务费
    TextView tvServiceMoney;
    @BindView(R.id.cb_agreement)//是否同意用户协议
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)// 《用户服务协议》
    TextView tvAgreement;
    @BindView(R.id.bt_pay)//立即支付
    Button btPay;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;//总计
    @BindView(R.id.ll_owner_info)
    LinearLayout llOwnerInfo;


    /**
     * Starts true and changes only when the checkbox listener fires, so payment can go ahead
     * unless the box is unchecked after initView.
     */
    private boolean isAgree = true;
    private String carNum;
    private EquipmentPresenterImpl equipmentPresenter;
    private EquipmentPaymentBean bean;
    /**
     * Set to 0 when the intent has no type extra. A value of 1 selects the presenter fetch path
     * here and the contract screen after a successful payment.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_payment);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // getStringExtra returns null when the extra is absent, and the concatenated car-number
        // text below would then contain the word null.
        carNum = getIntent().getStringExtra("carNum");
        type = getIntent().getIntExtra("type", 0);
        // Created before the type branch because the type 1 path calls it right away; it gets this
        // activity as its view, which is how obuSuccess is called.
        equipmentPresenter = new EquipmentPresenterImpl(EquipmentPaymentActivity.this, carNum);
        // type == 1时隐藏输入信息
        if (type == 1) {
            llOwnerInfo.setVisibility(View.GONE);
            //调这个接口请求数据
            equipmentPresenter.getObuOrderInfo(carNum);
        } else {
            //其他type显示传入的默认信息
            llOwnerInfo.setVisibility(View.VISIBLE);
            // May be null if the extra is missing, in which case the guard below leaves the
            // summary fields as laid out.
            bean = (EquipmentPaymentBean) getIntent().getSerializableExtra("bean");
        }
        //头部topbar
        actSDTitle.setTitle("设备付款");
        //设置文本、图片、监听器
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        if (type != 1 && bean != null) {
            tvName.setText(bean.getReceiver());
            tvPhoneNum.setText(bean.getTel());
            tvAddress.setText(bean.getAddress());
            tvEquipmetMoney.setText(bean.getTotalFareStr());
            tvCarNum.setText("· 该设备只能安装在" + carNum + "的车辆上使用");
            tvDiscounts.setText(bean.getDiscountStr());
            tvFreight.setText(bean.getFeightStr());
            tvServiceMoney.setText(bean.getChargeStr());
            tvPayMoney.setText(bean.getTotalFareStr());
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(tvCarNum.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tab_blue));
        // The prefix "· 该设备只能安装在" is 10 characters, so the span from 10 to 17 colors the seven
        // characters where carNum starts. setSpan throws if the text is shorter than 17
        // characters. EXCLUSIVE_INCLUSIVE makes text later inserted at the span's end take the
        // color too.
        builder.setSpan(foregroundColorSpan, 10, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCarNum.setText(builder);
        //同意用户协议
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAgree = true;
                } else {
                    isAgree = false;
                }
            }
        });

        //确认支付
        btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once agreement is given, the click only starts OrderActivity; nothing is sent to
                // the presenter here.
                if (!isAgree) {
                    showToast("请先阅读并同意用户服务协议");
                } else {
                    Intent intent = new Intent(EquipmentPaymentActivity.this, OrderActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    //表示type = 1时设置默认数据
    @Override
    public void obuSuccess(EquipmentPaymentBean bean) {
        // Fills only the amount and car-number lines; receiver, phone and address are skipped
        // because the owner section is hidden for type 1.
        this.bean = bean;
        tvEquipmetMoney.setText(bean.getTotalFareStr());
        // The text is rebuilt and recolored here because the span applied in initView covered the
        // layout's own text, not this message.
        tvCarNum.setText("· 该设备只能安装在" + carNum + "的车辆上使用");
        SpannableStringBuilder builder = new SpannableStringBuilder(tvCarNum.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tab_blue));
        builder.setSpan(foregroundColorSpan, 10, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCarNum.setText(builder);
        tvDiscounts.setText(bean.getDiscountStr());
        tvFreight.setText(bean.getFeightStr());
        tvServiceMoney.setText(bean.getChargeStr());
        tvPayMoney.setText(bean.getTotalFareStr());
    }

    @Override
    public void success(WXPrepareBean data){

    }


    //支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void msgEventBus(String msg) {
        // Messages are matched against string resources, so the sender must post exactly these
        // texts; any other string except "0" is ignored.
        if (getString(R.string.pay_result_success_msg).equals(msg)) {
            // finish only schedules this activity's removal, so the startActivity calls that
            // follow still open the next screen.
            finish();
            if (type != 1) {
                Intent intent = new Intent(EquipmentPaymentActivity.this, OrderActivity.class);
                startActivity(intent);
            } else {//跳入设备合同页
                Intent intent = new Intent(EquipmentPaymentActivity.this, SignContractActivity.class);
                // type and carNum are passed on so the contract screen can work on the same car.
                intent.putExtra("type", type);
                intent.putExtra("carNum", carNum);
                startActivity(intent);
            }
        } else if (getString(R.string.pay_result_cancel_msg).equals(msg)) {
            showToast(getString(R.string.pay_result_cancel_msg));
        } else if (getString(R.string.pay_result_err_msg).equals(msg)) {
            showToast(getString(R.string.pay_result_err_msg));
        } else if ("0".equals(msg)) {
            // A "0" message closes the screen without opening another one.
            finish();
        }
    }
}
