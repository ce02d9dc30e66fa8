/*
 * Holds the issuing context passed in by intent and, when the user taps connect, moves on to one
 * of two follow-up screens. A card-sign bean in the intent selects the renewal path, which
 * forwards only that bean and closes this screen. Otherwise the order, step and issue type are
 * forwarded to the issuing screen, and this one stays open behind it.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;
import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BltConnectActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_connect)
    Button btConnect;
    private OrderListBean orderListBean;
    private IssueStepBean stepBean;
    private int issueType;
    private CardSignBean mCardSignBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blt_connect);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
       actSDTitle.setTitle("蓝牙连接");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Each cast fails if the extra holds another type; a missing extra gives null, and that
        // null is forwarded as it is.
        orderListBean = (OrderListBean) getIntent().getSerializableExtra("orderBean");
        stepBean = (IssueStepBean) getIntent().getSerializableExtra("stepBean");
        // issueType falls back to 0 when the extra is absent.
        issueType = getIntent().getIntExtra("issueType", 0);
        mCardSignBean= (CardSignBean) getIntent().getSerializableExtra("cardSignBean");

        btConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The presence of the card-sign bean alone decides the branch; the other three
               // extras are ignored on this path.
               if (mCardSignBean!=null){
                 Intent intent=new Intent(BltConnectActivity.this,BluetoothRenewActivity.class);
                   intent.putExtra("cardSignBean",mCardSignBean);
                   startActivity(intent);
                   finish();
               }else {
                Intent intent = new Intent(BltConnectActivity.this, IssueAllActivity.class);
                intent.putExtra("orderBean",orderListBean);
                intent.putExtra("stepBean",stepBean);
                intent.putExtra("issueType", issueType);
                startActivity(intent);
            }}
        });
    }
}
