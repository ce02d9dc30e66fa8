/*
 * Shows a list of passage-money records and pays for the ones the user selects, using a presenter
 * for loading and payment. Tapping a row toggles its selected flag. It also adds or subtracts the
 * row's fee in the BigDecimal running total and adds or removes its id in ids. The pay button
 * copies that total into payAmount and asks the presenter for an order id with ids. getIdSuccess
 * then sends payAmount and that id to payPassageMoney. A pull-to-refresh or an EventBus success
 * message clears the selection and total, and the EventBus registration made in onCreate is undone
 * in onDestroy.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.PassageMoneyContract;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyBean;
import com.zalriro.yousuxing.mvp.presenter.PassageMoneyPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.PassageMoneyAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通行费补缴
 */
public class PayPassageMoneyActivity extends BaseActivity implements PassageMoneyContract.PassageMoneyListView,
        CommonViewHolder.onItemCommonClickListener{
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay)
    Button tvPay;
    /**
     * Used only to stop the refresh and load-more spinners after a fixed delay, independent of
     * when the presenter answers.
     */
    private Handler mHandler = new Handler();
    private PassageMoneyPresenterImpl passageMoneyPresenter;
    private List<PassageMoneyBean> passageMoneyBeans;
    private PassageMoneyAdapter passageMoneyAdapter;
    /**
     * Seeds the first tvMoney text ("0.0", because it is a double); selection changes go to
     * bigDecimal, not here.
     */
    private double initMoney = 0;
    private int tripNum = 0;
    private boolean select;
    private boolean isItemCheck = false;
    /**
     * Running total of selected fees, built from Double.toString so a 12.3 fee adds exactly 12.3
     * rather than the binary expansion of the double.
     */
    private BigDecimal bigDecimal;
    private String orderId;
    /**
     * Snapshot of bigDecimal taken when pay is pressed and read later in getIdSuccess.
     */
    private BigDecimal payAmount = new BigDecimal(0.0);
    /**
     * 订单列表ID
     */
    private LinkedList<String> ids = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_passage_money);
        ButterKnife.bind(this);
        // Needed so messageEventBus receives the payment result strings; paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initRefresh();
    }

    private void initView() {
        tvMoney.setText(""+initMoney);
        // Must exist before the passageMoneyList call below and before initRefresh, which runs
        // after initView, wires listeners that call it.
        passageMoneyPresenter = new PassageMoneyPresenterImpl(this);
        actSDTitle.setTitle("通行费补缴");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter keeps this list instance, so every callback mutates it with clear/addAll and
        // then notifies instead of assigning a new list.
        passageMoneyBeans= new ArrayList<>();
        passageMoneyAdapter = new PassageMoneyAdapter(this,passageMoneyBeans,this);
        swipeTarget.setAdapter(passageMoneyAdapter);
        bigDecimal = new BigDecimal(0.0);
        passageMoneyPresenter.passageMoneyList(Constants.REQUEST_INIT);
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing selected shows "0.0", both from the initial double and from
                // bigDecimal.doubleValue() after deselecting everything. For example, selecting a
                // 5.0 row shows "5.0" and passes, and deselecting it again shows "0.0" and gives
                // the toast.
                if(tvMoney.getText()==null||!tvMoney.getText().toString().equals("0.0")){
                    IdsBean idsBean = new IdsBean();
                    idsBean.setIds(ids);
                    // ids is handed over as the same LinkedList the row clicks edit; the amount is
                    // fixed here because the order id arrives later.
                    payAmount = bigDecimal;
                    passageMoneyPresenter.getId(idsBean);
                }else {
                    showToast("请选择支付订单");
                }
            }
        });
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            passageMoneyPresenter.onRefresh();
            // The header is stopped after REFRESH_TIME even if the presenter has not answered yet;
            // load-more below works the same way with LOAD_TIME.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            passageMoneyPresenter.onLoadMore();
            mHandler.postDelayed(() ->swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });

    }

    @Override
    public void onInitComplete(List<PassageMoneyBean> passageMoneyBeanList) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        // Unlike onRefreshComplete, this leaves ids, tripNum and the total as they are.
        passageMoneyBeans.clear();
        passageMoneyBeans.addAll(passageMoneyBeanList);
        passageMoneyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<PassageMoneyBean> passageMoneyBeanList) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        passageMoneyBeans.clear();
        passageMoneyBeans.addAll(passageMoneyBeanList);
        passageMoneyAdapter.notifyDataSetChanged();
        // The reloaded beans replace those whose ids and fees were summed, so the selection state
        // is reset with them.
        ids.clear();
        tripNum = 0;
        initMoney=0;
        tvMoney.setText("0.0");
        bigDecimal = new BigDecimal(0.0);
    }

    @Override
    public void onLoadMoreComplete(List<PassageMoneyBean> passageMoneyBeanList) {
        // Appends a page; selection totals and the error/empty views are untouched.
        passageMoneyBeans.addAll(passageMoneyBeanList);
        passageMoneyAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void getIdSuccess(String id) {
        this.orderId= id;
        // The amount sent is the selected total fixed when the button was pressed, not the
        // running total at the moment the id comes back.
        passageMoneyPresenter.payPassageMoney(payAmount.doubleValue(),orderId);
    }

    @Override
    public void onItemClickListener(int position) {
        try {
            // The bean's own flag decides whether this tap deselects or selects.
            select = passageMoneyBeans.get(position).getSelect();
            if (select) {
                // Example: total 15.5 with a 10.2 row selected; tapping that row gives 5.3
                // exactly, and tvMoney shows "5.3".
                bigDecimal = bigDecimal.subtract(new BigDecimal(Double.toString(passageMoneyBeans.get(position).getFee().doubleValue())));
                tripNum--;
                // Removes the first equal id string from the list.
                ids.remove(passageMoneyBeans.get(position).getId());
                tvMoney.setText(""+bigDecimal.doubleValue());
                passageMoneyBeans.get(position).setSelect(false);
                isItemCheck = true;
            } else {
                bigDecimal = bigDecimal.add(new BigDecimal(Double.toString(passageMoneyBeans.get(position).getFee().doubleValue())));
                tripNum++;
                ids.add(passageMoneyBeans.get(position).getId());
                tvMoney.setText(""+bigDecimal.doubleValue());
                passageMoneyBeans.get(position).setSelect(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        passageMoneyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN )
    public void messageEventBus(String message) {
        // The cancel and error messages leave everything unchanged; only success resets the state.
        if(message.equals(getString(R.string.pay_result_cancel_msg))){
        } else if(message.equals(getString(R.string.pay_result_err_msg))){
        } else  if(message.equals(getString(R.string.pay_result_success_msg))){
            ids.clear();
            tripNum = 0;
            initMoney=0;
            tvMoney.setText("0.0");
            bigDecimal = new BigDecimal(0.0);
            // Reloads from the first page after the reset so the total starts again at zero.
            passageMoneyPresenter.passageMoneyList(Constants.REQUEST_INIT);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
