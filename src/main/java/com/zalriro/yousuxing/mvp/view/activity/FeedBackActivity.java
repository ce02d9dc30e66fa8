/*
 * Collects user feedback through a three-column grid of categories from the presenter, a text box
 * with a live character count, and a submit button. initView builds the adapter over dictBeans and
 * then asks the presenter for the categories. feedBackDict preselects the first category and
 * stores its value in dictType, and taps move the selection. Submitting sends the text and
 * dictType in a map. The presenter's feedBackCommit callback then resets the form and closes the
 * screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.FeedBackContract;
import com.zalriro.yousuxing.mvp.model.bean.DictBean;
import com.zalriro.yousuxing.mvp.presenter.FeedBackPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.FeedBackDictAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity implements FeedBackContract.FeedBackView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.list_dict)
    RecyclerView listDict;

    @BindView(R.id.ed_feed_back)
    EditText edFeedBack;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.bt_feedback_ok)
    Button btFeedbackOk;


    private FeedBackPresenterImpl feedBackPresenter;
    /**
     * Same instance given to feedBackDictAdapter, so it is filled with addAll rather than
     * replaced.
     */
    private List<DictBean> dictBeans;
    private FeedBackDictAdapter feedBackDictAdapter;
    /**
     * Category value sent as "type". It is null until feedBackDict runs, then holds the first
     * entry's value, and after that whichever entry was last tapped.
     */
    private String dictType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initView();


    }

    private void initView() {
        //反馈接口
        feedBackPresenter = new FeedBackPresenterImpl(this);


        actSDTitle.setTitle("意见反馈");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);

        actSDTitle.setRightButton("", R.mipmap.ic_yjfk, new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View view) {
                startActivity(new Intent(FeedBackActivity.this, FeedBackListActivity.class));
            }
        }, null);


        listDict.setLayoutManager(new GridLayoutManager(this, 3));
        dictBeans = new ArrayList<>();
        feedBackDictAdapter = new FeedBackDictAdapter(this, dictBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The selection is redrawn first, then the tapped entry's value becomes the one
                // that will be submitted.
                attachButton(position);
                dictType = dictBeans.get(position).getValue();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        listDict.setAdapter(feedBackDictAdapter);

        edFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length of the current text, so typing "abc" shows 3 and clearing the
                // box shows 0.
                if (!TextUtils.isEmpty(edFeedBack.getText().toString())) {
                    tvTextSize.setText(edFeedBack.getText().toString().length() + "");
                } else {
                    tvTextSize.setText("0");
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        btFeedbackOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = edFeedBack.getText().toString();
                // Empty text only shows a prompt and returns; nothing is sent to the presenter.
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写您的意见");
                    return;
                } else {
                    // Contact fields are always sent as empty strings; only content and type come
                    // from the form.
                    Map<String, Object> map = new HashMap<>();
                    map.put("contactMan", "");
                    map.put("contactPhone", "");
                    map.put("content", content);
                    map.put("type", dictType);
                    feedBackPresenter.feedBackCommit(map);
                }
            }
        });
        feedBackPresenter.feedBackDict();


    }

    /**
     * Keeps exactly one entry checked by clearing all, setting the given one and refreshing the
     * grid. With three entries and position 2, entries 0 and 1 end up unchecked and entry 2
     * checked. The position must lie inside dictBeans.
     */
    public void attachButton(int position) {
        for (DictBean dictBean : dictBeans) {
            dictBean.setCheck(false);
        }
        dictBeans.get(position).setCheck(true);
        feedBackDictAdapter.notifyDataSetChanged();
    }

    /**
     * The first entry is checked and chosen before the list is added, so the grid first appears
     * with it selected.
     */
    @Override
    public void feedBackDict(List<DictBean> list) {
        list.get(0).setCheck(true);
        dictType = list.get(0).getValue();
        dictBeans.addAll(list);

        feedBackDictAdapter.notifyDataSetChanged();

    }

    /**
     * Clears the text and moves the selection back to the first entry, then closes the screen
     * after the success toast.
     */
    @Override
    public void feedBackCommit() {
        edFeedBack.setText("");
        attachButton(0);
        showToast("提交成功");
        finish();
    }
}
