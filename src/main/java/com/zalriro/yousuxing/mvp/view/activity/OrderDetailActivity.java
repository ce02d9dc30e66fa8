/*
 * Shows one order's recipient, device, express and install details, fetched by id through
 * OrderDetailPresenterImpl. initView reads the orderId extra, starts the request and wires the
 * copy button. The result returns through getOrderInfo, which fills the text views and then
 * adjusts the image and visible rows by order type and install type.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.OrderDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.OrderDetailBean;
import com.zalriro.yousuxing.mvp.presenter.OrderDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.OrderDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_equipment_type)
    TextView tvEquipmentType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_equipment)
    ImageView ivEquipment;
    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_code)
    TextView tvExpressCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_install_way)
    TextView tvInstallWay;
    @BindView(R.id.ll_install_way)
    LinearLayout llInstallWay;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany;
    @BindView(R.id.ll_express_code)
    LinearLayout llExpressCode;

    private OrderDetailPresenterImpl orderDetailPresenter;
    /**
     * Comes from the intent's orderId extra and is passed unchanged to the presenter, so a missing
     * extra sends null.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        actSDTitle.setTitle("订单详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        orderDetailPresenter = new OrderDetailPresenterImpl(this);
        orderDetailPresenter.orderDetail(orderId);

        // The copy button copies whatever tvExpressCode shows at click time, so it picks up the
        // waybill number set later by initOrderInfo.
        setCopyListener(tvExpressCode);
    }

    /**
     * Binds tvCopy as the button, not the given view. The given view only supplies the text read
     * when clicked.
     */
    public void setCopyListener(final TextView textView) {
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String cotent = textView.getText().toString();
                // The copied text also serves as the clip's label.
                ClipData clip = ClipData.newPlainText(cotent, cotent);
                clipboard.setPrimaryClip(clip);
                showToast("复制成功");
            }
        });
    }


    @Override
    public void getOrderInfo(OrderDetailBean orderDetailBean) {
        initOrderInfo(orderDetailBean);
    }

    private void initOrderInfo(OrderDetailBean orderDetailBean) {
        tvName.setText(orderDetailBean.getReceivedPersonName());
        tvPhoneNum.setText(orderDetailBean.getReceivedTel());
        tvAddress.setText(orderDetailBean.getReceivedAddr());
        tvEquipmentType.setText(orderDetailBean.getOrderTypeDesc());
        tvState.setText(orderDetailBean.getExprStatusDesc());
        tvEquipmentName.setText(orderDetailBean.getEtcDevice());
        tvCarNum.setText(orderDetailBean.getPlainNo());
        tvOrderCode.setText(orderDetailBean.getOrderId());
        tvOrderTime.setText(orderDetailBean.getOderTime());
        tvExpressCompany.setText(orderDetailBean.getExpressCorpName());
        tvExpressCode.setText(orderDetailBean.getWayBillNo());
        // With no waybill number there is nothing to copy, so the copy button is hidden, and
        // nothing here shows it again.
        if(TextUtils.isEmpty(orderDetailBean.getWayBillNo())){
            tvCopy.setVisibility(View.GONE);
        }
        // Order type is compared as a string. "2", "3" and "4" only pick the device image, while
        // "1" also reveals the install-way row. Any other non-empty value leaves the image and
        // rows untouched.
        if(!TextUtils.isEmpty(orderDetailBean.getOrderType())){
            if(orderDetailBean.getOrderType().equals("2")) {
                ivEquipment.setImageResource(R.mipmap.iv_obu_equipment);
            }else if(orderDetailBean.getOrderType().equals("3")) {
                ivEquipment.setImageResource(R.mipmap.iv_tsx_card);
            }else if(orderDetailBean.getOrderType().equals("4")) {
                ivEquipment.setImageResource(R.mipmap.ic_etc_equipment);
            }else if(orderDetailBean.getOrderType().equals("1")) {
                ivEquipment.setImageResource(R.mipmap.ic_etc_equipment);
                llInstallWay.setVisibility(View.VISIBLE);
                tvInstallWay.setText(orderDetailBean.getInstallTypeDesc());
                // Example: type "1" with install type "3" hides both express rows. Any other
                // non-empty install type keeps them, and an empty one shows a toast while the
                // install row stays visible.
                if(!TextUtils.isEmpty(orderDetailBean.getInstallType())) {
                    if(orderDetailBean.getInstallType().equals("3")) {
                        llExpressCode.setVisibility(View.GONE);
                        llExpressCompany.setVisibility(View.GONE);
                    }
                }else{
                    showToast("安装方式异常");
                }
            }
        }else{
            // An empty order type skips all image and row changes and only shows a toast, after
            // the text fields above are already filled.
            showToast("订单类型异常");
        }
    }
}
