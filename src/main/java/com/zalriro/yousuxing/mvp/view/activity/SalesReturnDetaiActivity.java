/*
 * Shows one order's details from the SalesReturnDetailBean passed under the intent key "bean". The
 * bean's button type decides the action button's label, whether the waybill and courier rows
 * appear, and which screen the button opens. The same bean is passed on to that screen. A copy
 * link puts the shown waybill number on the clipboard.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.zalriro.yousuxing.mvp.view.adapter.TipAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * 退单
 */
public class SalesReturnDetaiActivity extends BaseActivity {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.rv_tip)
    RecyclerView rvTip;
    /**
     * Filled from the intent in initView and read again later by the button's click listener, so
     * the caller must supply it under "bean".
     */
    private SalesReturnDetailBean salesReturnDetailBean;
    @BindView(R.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order_company)
    TextView tvOrderCompany;
    /**
     * Lists the bean's tips in rvTip.
     */
    private TipAdapter tipAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content view.
        setContentView(R.layout.activity_sales_return_detai);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("订单详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        //接收从上个页面传值
        salesReturnDetailBean = (SalesReturnDetailBean) getIntent().getSerializableExtra("bean");
        // A vertical, non-reversed list that shows the tips in the order getTips returns them.
        rvTip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tipAdapter = new TipAdapter(this, salesReturnDetailBean.getTips());
        rvTip.setAdapter(tipAdapter);
        // Button type 1 shows the cancel-order label. Type 2 shows the return label and also
        // reveals the waybill and courier rows. Any other value, for example 0, hides the button
        // entirely.
        if (salesReturnDetailBean.getButtonType() == 1) {
            btSure.setText("申请撤单");
        } else if (salesReturnDetailBean.getButtonType() == 2) {
            btSure.setText("申请退货");
            llOrderNum.setVisibility(View.VISIBLE);
            llCompany.setVisibility(View.VISIBLE);
            tvOrderNum.setText(salesReturnDetailBean.getWayBillNo());
            tvOrderCompany.setText(salesReturnDetailBean.getExpressCorpName());

        } else {
            btSure.setVisibility(View.GONE);
        }
        // The copy link is hidden when there is no waybill number.
        if (TextUtils.isEmpty(salesReturnDetailBean.getWayBillNo())) {
            tvCopy.setVisibility(View.GONE);
        }
        // The copy link is also hidden when the waybill number equals this fixed all-nines string;
        // the empty check runs first so equals is never called on null.
        if (!TextUtils.isEmpty(salesReturnDetailBean.getWayBillNo()) && salesReturnDetailBean.getWayBillNo().equals("9999999999")) {
            tvCopy.setVisibility(View.GONE);
        }
        tvCarNum.setText(salesReturnDetailBean.getVehicleIdStr());
        tvBank.setText(salesReturnDetailBean.getChannelName());
        tvOrderType.setText(salesReturnDetailBean.getOrderType());
        tvOrderTime.setText(salesReturnDetailBean.getOrderTime());
        tvOrderState.setText(salesReturnDetailBean.getOrderStatus());
        // tvOrderNum is filled only in the type 2 branch, so in other cases the copy link copies
        // whatever text the layout gave that view.
        setCopyListener(tvOrderNum);

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the cancel application screen. Because other types hide the button,
                // only type 2 reaches the else branch, which opens the return application screen.
                if (salesReturnDetailBean.getButtonType() == 1) {
                    Intent intent = new Intent(SalesReturnDetaiActivity.this, CancelOrderApplyActivity.class);
                    intent.putExtra("bean", salesReturnDetailBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SalesReturnDetaiActivity.this, SalesReturnApplyActivity.class);
                    intent.putExtra("bean", salesReturnDetailBean);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The text is read when the user clicks, not when the listener is set, so later changes to the
     * view are what get copied.
     */
    public void setCopyListener(final TextView text) {
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获取剪贴板管理器
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String content = text.getText().toString();
                // The copied text serves as both the clip's label and its content.
                ClipData clip = ClipData.newPlainText(content, content);
                clipboard.setPrimaryClip(clip);
                showToast("复制成功");
            }
        });
    }
}
