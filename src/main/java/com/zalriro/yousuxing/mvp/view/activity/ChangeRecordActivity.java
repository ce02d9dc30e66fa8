/*
 * Lists the user's change requests and opens the matching detail screen for a tapped entry. The
 * list is reloaded from ChangeEptRecordPresenterImpl each time the activity starts. The presenter
 * reports back through requestSuccess, noDataShow or httpExceptionShow, and these switch the empty
 * and error panels. A tapped record is passed on as the "bean" extra.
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
import com.zalriro.yousuxing.mvp.contract.ChangeEptRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentRecordBean;
import com.zalriro.yousuxing.mvp.presenter.ChangeEptRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.ChangeEquipmentRecordAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener,
        ChangeEptRecordContract.ChangeEptRecordView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps the same reference.
     */
    private ArrayList<ChangeEquipmentRecordBean> recordList = new ArrayList<>();
    private ChangeEquipmentRecordAdapter recordAdapter;
    private ChangeEptRecordPresenterImpl changeEptRecordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("申请记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleView) {
                finish();
            }
        }, null);

        rvRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity itself serves as the item click listener.
        recordAdapter = new ChangeEquipmentRecordAdapter(this, recordList, this);
        rvRecord.setAdapter(recordAdapter);

        changeEptRecordPresenter = new ChangeEptRecordPresenterImpl(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first launch and on every return from a detail screen, so it is the only
        // place the list is requested. Clearing first keeps old rows off the screen while the new
        // list loads.
        if (recordList.size() > 0) {
            recordList.clear();
            recordAdapter.notifyDataSetChanged();
        }
        changeEptRecordPresenter.requestList();
    }

    @Override
    public void noDataShow() {
        // Only shows the panel. Just requestSuccess hides it, so it stays visible until a later
        // successful load.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestSuccess(List<ChangeEquipmentRecordBean> list) {
        // A successful load hides both the empty panel and the error panel and replaces the rows
        // in place.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        recordList.clear();
        recordList.addAll(list);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int i) {
        Intent intent;
        // A null slot in the list shows a toast instead of opening a screen.
        if (recordList.get(i) != null) {
            // Records whose src is 2 or 10 open ChangeMinistryActivity, and all others open
            // ChangeEptRecordDetailActivity. In both cases the bean must be Serializable or
            // Parcelable for putExtra to accept it.
            if (recordList.get(i).getSrc() == 2 || recordList.get(i).getSrc() == 10) {
                intent = new Intent(this, ChangeMinistryActivity.class);
                intent.putExtra("bean", recordList.get(i));
                startActivity(intent);
            } else {
                intent = new Intent(this, ChangeEptRecordDetailActivity.class);
                intent.putExtra("bean", recordList.get(i));
                startActivity(intent);
            }

        } else {
            showToast("数据异常");
        }
    }

    /**
     * A long press has no action on this screen.
     */
    @Override
    public void onItemLongClickListener(int i) {

    }
}
