/*
 * Shows the list of message types and opens MessageDetailsActivity for the tapped type. The
 * presenter is started once from onCreate and reports back through messageTypeList, noDataShow or
 * httpExceptionShow. The activity is itself the adapter's click listener and reads the tapped bean
 * from the same list the adapter was given.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.MessageContract;
import com.zalriro.yousuxing.mvp.model.bean.MessageListBean;
import com.zalriro.yousuxing.mvp.presenter.MessagePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.MessageListAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息类型列表
 */

public class MessageActivity extends BaseActivity implements MessageContract.MessageTypeList, CommonViewHolder.onItemCommonClickListener {


    @BindView(R.id.list_message_type)
    RecyclerView listMessageType;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;

    private MessagePresenterImpl messagePresenter;
    /**
     * Created once in initView and only appended to; positions from item clicks index into it.
     */
    private List<MessageListBean> messageListBeans;
    private MessageListAdapter messgerListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        messagePresenter = new MessagePresenterImpl(this);

        actSDTitle.setTitle("消息中心");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftBtn) {
                finish();
            }
        }, null);

        listMessageType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageListBeans = new ArrayList<>();

        // The activity passes itself as the item click listener, so taps arrive in
        // onItemClickListener.
        messgerListAdapter = new MessageListAdapter(this, messageListBeans, this);

        listMessageType.setAdapter(messgerListAdapter);

        // Loaded once per creation, not again each time the screen returns to view.
        messagePresenter.messageTypeList();

    }

    @Override
    public void messageTypeList(List<MessageListBean> messageListBeanList) {
        // A result hides both placeholders and appends to the list without clearing it first.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        messageListBeans.addAll(messageListBeanList);
        messgerListAdapter.notifyDataSetChanged();

    }

    @Override
    public void noDataShow() {
        // Stays visible until a later messageTypeList hides it.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(MessageActivity.this, MessageDetailsActivity.class);
        // msgType is turned into text by appending an empty string, so the extra is always a
        // String whatever type the bean uses.
        intent.putExtra("msgType", messageListBeans.get(position).getMsgType()+"");
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }
}
