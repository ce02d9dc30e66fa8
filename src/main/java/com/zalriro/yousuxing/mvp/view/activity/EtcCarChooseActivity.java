/*
 * Presents a menu of personal and unit vehicle buttons, a list of notes and a tappable service
 * phone line. initView sets up the title bar, gives each of the six buttons its own intent, and
 * starts two presenter requests with this activity as the TipListView. requestSuccess fills the
 * note list and builds the phone line, and cmpSuccess decides whether the llCmp section is shown.
 * The same list object is handed to the adapter, so notes appended here are what the adapter is
 * told to redraw.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TipListContract;
import com.zalriro.yousuxing.mvp.presenter.TipPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.EtcMsgAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class EtcCarChooseActivity extends BaseActivity implements TipListContract.TipListView {
    @BindView(R.id.etc_SDTitle)
    SDSimpleTitleView etcSDTitle;
    @BindView(R.id.tv_service_tel)
    TextView tvServiceTel;
    @BindView(R.id.tv_grkc)
    TextView tvGrkc;
    @BindView(R.id.tv_grhc)
    TextView tvGrhc;
    @BindView(R.id.tv_grzx)
    TextView tvGrzx;
    @BindView(R.id.ll_cmp)
    LinearLayout llCmp;
    @BindView(R.id.tv_dwkc)
    TextView tvDwkc;
    @BindView(R.id.tv_dwhc)
    TextView tvDwhc;
    @BindView(R.id.tv_dwzx)
    TextView tvDwzx;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;


    private EtcMsgAdapter etcMsgAdapter;
    private TipPresenterImpl tipPresenter;
    /**
     * This list object is passed to EtcMsgAdapter, and requestSuccess appends to it before
     * notifying the adapter. It is never cleared, so each call adds its notes after the earlier
     * ones.
     */
    private ArrayList<String> msgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_car_choose);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        etcSDTitle.setTitle("ETC新办");
        etcSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);

        etcSDTitle.setRightButtonText("订单管理", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View view) {
                Intent intent = new Intent(EtcCarChooseActivity.this, OrderActivity.class);
                startActivity(intent);
            }
        }, null, null);

        // All three personal buttons open EtcTransactionChooseActivity with tipType "1" and differ
        // only in carType, which is 0, 1 and 5 in the order the buttons appear here.
        tvGrkc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EtcCarChooseActivity.this, EtcTransactionChooseActivity.class);
                intent.putExtra("carType", 0);
                intent.putExtra("tipType", "1");
                startActivity(intent);
            }
        });
        tvGrhc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EtcCarChooseActivity.this, EtcTransactionChooseActivity.class);
                intent.putExtra("carType", 1);
                intent.putExtra("tipType", "1");
                startActivity(intent);
            }
        });
        tvGrzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EtcCarChooseActivity.this, EtcTransactionChooseActivity.class);
                intent.putExtra("carType", 5);
                intent.putExtra("tipType", "1");
                startActivity(intent);
            }
        });

        // The three unit buttons open WebViewActivity instead. Each passes its own request
        // constant, and all share transactionType 1 and isUnit 2.
        tvDwkc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EtcCarChooseActivity.this, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_ETC_KECHE);
                intent.putExtra("transactionType", 1);
                intent.putExtra("isUnit", 2);
                startActivity(intent);
            }
        });

        tvDwhc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EtcCarChooseActivity.this, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_ETC_HUOCHE);
                intent.putExtra("transactionType", 1);
                intent.putExtra("isUnit", 2);
                startActivity(intent);
            }
        });

        tvDwzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EtcCarChooseActivity.this, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_ETC_ZHUANXIANGCHE);
                intent.putExtra("transactionType", 1);
                intent.putExtra("isUnit", 2);
                startActivity(intent);
            }
        });

        // tipList and isCompany are sent with the string codes "4" and "12". The presenter is
        // given this activity as its TipListView.
        tipPresenter = new TipPresenterImpl(this);
        tipPresenter.tipList("4");
        tipPresenter.isCompany("12");

        // A vertical, non-reversed list for the notes, which the adapter takes from msgList.
        rvMsg.setLayoutManager(new LinearLayoutManager(EtcCarChooseActivity.this, LinearLayoutManager.VERTICAL, false));
        etcMsgAdapter = new EtcMsgAdapter(EtcCarChooseActivity.this, msgList);
        rvMsg.setAdapter(etcMsgAdapter);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still confirms the
     * call and no call permission is needed. The digits get the tel: scheme prefix, so "12345"
     * becomes tel:12345.
     */
    void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Appends the notes, then builds one extra numbered line for the service phone. Its number is
     * one past the note count, so three notes give the prefix "4.". The line is rebuilt from
     * scratch on each call and replaces the text view's content.
     */
    @Override
    public void requestSuccess(List<String> list) {
        msgList.addAll(list);
        etcMsgAdapter.notifyDataSetChanged();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append((list.size() + 1) + ".如有不清楚办理模式，可致电客服热线（0991）96200咨询");
        // The span covers the phone number in the appended text, wherever the number prefix
        // places it.
        int telStart = ssb.toString().indexOf("（0991）96200");
        int telEnd = telStart + "（0991）96200".length();
        // Tapping the number first asks for confirmation in a PromptDialog. Only doOk dials, and
        // it passes the digits without the brackets.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PromptDialog promptDialog = new PromptDialog(EtcCarChooseActivity.this, "提示", "您希望拨打人工服务电话（0991）96200吗？ ");
                promptDialog.show();
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        callPhone("099196200");
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, telStart, telEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A second span over the same range colours the number blue, because the clickable span's
        // updateDrawState only removes the underline and never sets a text colour.
        ssb.setSpan(new ForegroundColorSpan(Color.BLUE), telStart, telEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // number would not react.
        tvServiceTel.setMovementMethod(LinkMovementMethod.getInstance());
        tvServiceTel.setText(ssb);
    }

    /**
     * llCmp is visible only when the first element equals "开". A null first element or any other
     * value hides it with GONE.
     */
    @Override
    public void cmpSuccess(List<String> list) {
        if (list.get(0) != null && list.get(0).equals("开")) {
            llCmp.setVisibility(View.VISIBLE);
        } else {
            llCmp.setVisibility(View.GONE);
        }
    }
}
