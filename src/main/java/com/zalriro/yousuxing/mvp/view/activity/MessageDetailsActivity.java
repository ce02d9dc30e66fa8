/*
 * Shows a list of messages with pull-to-refresh and load-more, leaving the fetching to
 * MessagePresenterImpl, which reports back through messageList and reads the type from getMsgType.
 * onCreate binds views, then initView creates the presenter and adapter, initRefresh wires the
 * swipe listeners, and initData reads the Intent extra and asks the presenter for the first page.
 * initData must come after initView because it uses the presenter. messageBeans is the one list
 * handed to the adapter, so every update changes it in place and then notifies the adapter.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.MessageContract;
import com.zalriro.yousuxing.mvp.model.bean.MessageBean;
import com.zalriro.yousuxing.mvp.presenter.MessagePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.MessageAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsActivity extends BaseActivity implements MessageContract.MessageView {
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
    private MessagePresenterImpl messagePresenter;
    private List<MessageBean> messageBeans;
    private MessageAdapter messageAdapter;

    private String msgType;
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_trip layout must contain all five bound ids, since each binding is required
        // and a missing one throws during ButterKnife.bind.
        setContentView(R.layout.activity_trip);
        ButterKnife.bind(this);
        initView();
        initRefresh();
        initData();
    }

    private void initView() {
        messagePresenter = new MessagePresenterImpl(this);
        actSDTitle.setTitle("消息记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Later code only clears and adds to this list and never reassigns it, so the adapter and
        // this class keep working on the same instance.
        messageBeans = new ArrayList<>();
        messageAdapter = new MessageAdapter(this, messageBeans);
        swipeTarget.setAdapter(messageAdapter);
    }

    public void initData() {
        Intent intent = getIntent();
        // msgType stays null if the Intent has no "msgType" extra, and getMsgType returns it
        // unchanged.
        msgType = intent.getStringExtra("msgType");
        messagePresenter.messageList(Constants.REQUEST_INIT);
    }

    @Override
    public void messageList(List<MessageBean> list, int refreshType) {
        // the first load and a refresh replace the list, a load-more appends a further page
        switch (refreshType){
            case Constants.REQUEST_INIT:
            case Constants.REQUEST_REFRESH:
                messageBeans.clear();
                messageBeans.addAll(list);
                break;
            case Constants.REQUEST_LOAD:
                messageBeans.addAll(list);
                break;
        }
        // Notifies for every refreshType, even a value outside 0–2 such as 3, which leaves the list
        // as it was.
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public String getMsgType() {
        return msgType;
    }

    /**
     * The header and footer views come from UIUtils and replace the ones bound from the layout
     * inside swipeToLoadLayout.
     */
    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            messagePresenter.onRefresh();
            // Hides the refresh spinner after a fixed 1000 ms, whether or not the presenter's data
            // has arrived by then.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            messagePresenter.onLoadMore();
            // Load-more uses the same fixed 1000 ms delay to hide the footer spinner.
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

}
