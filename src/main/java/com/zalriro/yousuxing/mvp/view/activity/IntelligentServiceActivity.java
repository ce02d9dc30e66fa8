/*
 * Shows a customer-service screen with a title bar, a search box and a list of problem titles that
 * QueryProblemPresenterImpl loads and hands back through getSuccess. The activity keeps one
 * problemList, builds ProblemAdapter from it and refills it in place, so clearing, adding titles
 * and notifying the adapter is how results reach the RecyclerView. The change, phone,
 * intelligent-service and cancel views all route clicks to onViewClicked. The phone entry asks for
 * confirmation in a PromptDialog before opening the dialer, and tapping any list row opens
 * ProblemDetailActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.QueryProblemContract;
import com.zalriro.yousuxing.mvp.model.bean.QueryProblemBean;
import com.zalriro.yousuxing.mvp.presenter.QueryProblemPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ProblemAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class IntelligentServiceActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, QueryProblemContract.QueryProblemView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.toll_bt_search)
    ImageView tollBtSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.service_station_ly)
    LinearLayout serviceStationLy;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.rv_problem)
    RecyclerView rvProblem;
    @BindView(R.id.ll_phone_service)
    LinearLayout llPhoneService;
    @BindView(R.id.ll_intelligent_service)
    LinearLayout llIntelligentService;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    private ProblemAdapter problemAdapter;
    /**
     * getSuccess mutates this same list and then notifies problemAdapter, which was built from it,
     * so the field is filled in place and never reassigned.
     */
    private List<String> problemList = new ArrayList<>();
    private QueryProblemPresenterImpl queryProblemPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_service);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and initView must follow binding because it uses every bound field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("智能客服");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View title) {
                finish();
            }
        }, null);
        // The activity is passed twice, once as the context and once as the QueryProblemView that
        // receives getSuccess.
        queryProblemPresenter = new QueryProblemPresenterImpl(this, this);
        queryProblemPresenter.queryProblem();
        rvProblem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        problemAdapter = new ProblemAdapter(this, problemList, this);
        rvProblem.setAdapter(problemAdapter);
        //点击【收索】按钮
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showToast("搜索");
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the window token of whichever view currently
                    // has focus.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
        });
        //listener输入框的监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    tvCancel.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * The four listed ids share this handler, and the switch picks the branch by the clicked
     * view's id.
     */
    @OnClick({R.id.tv_change, R.id.ll_phone_service, R.id.ll_intelligent_service, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_phone_service:
                PromptDialog dialog = new PromptDialog(this, "提示", "您希望拨打人工服务电话吗？");
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        //拨打电话  设置客服电话
                        callPhone("0123456789");
                    }
                });
                break;

            case R.id.ll_intelligent_service:
                break;
            case R.id.tv_change:
                // Loading more only happens when the list already holds at least 5 titles; with 3
                // titles, for example, a toast is shown and the presenter is not called.
                if (problemList.size() < 5) {
                    showToast("暂无更多数据");
                    return;
                }
                queryProblemPresenter.onLoadMore();
                break;
            case R.id.tv_cancel:
                // Clearing the text fires the watcher, which already hides the cancel view on
                // empty text; the explicit GONE gives the same result directly.
                etSearch.setText("");
                tvCancel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, ProblemDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void getSuccess(QueryProblemBean queryProblemBean) {
        // The list is cleared first so each result replaces the previous one instead of appending;
        // a page of 5 items leaves exactly 5 titles, and only each item's title is kept.
        problemList.clear();
        for (int i = 0; i < queryProblemBean.getPageData().size(); i++) {
            problemList.add(queryProblemBean.getPageData().get(i).getTitle());
        }
        problemAdapter.notifyDataSetChanged();
    }
}
