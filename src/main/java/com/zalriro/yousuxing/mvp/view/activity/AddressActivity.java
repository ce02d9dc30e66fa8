/*
 * Lists the user's saved addresses and reloads them from AddressPresenterImpl each time the screen
 * starts. The presenter reports results through addressOk, which appends them to addressBeans, the
 * same list object the adapter draws from. The jumpType extra decides what a row tap does: 1 posts
 * the chosen address on EventBus and closes the screen, and any other value opens
 * AddressDetailsActivity with that address for editing. The title bar's add button opens
 * AddressDetailsActivity with no extra, and only while fewer than five addresses are listed.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AddressContract;
import com.zalriro.yousuxing.mvp.model.bean.AddressBean;
import com.zalriro.yousuxing.mvp.presenter.AddressPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.AddressAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  地址的列表
 * */

public class AddressActivity extends BaseActivity implements AddressContract.AddressListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.list_address)
    RecyclerView listAddress;
    private AddressAdapter addressAdapter;

    /**
     * The adapter is given this exact list, so it must be changed in place with clear and addAll
     * and never reassigned, or the adapter stops seeing updates.
     */
    private List<AddressBean> addressBeans;
    private AddressPresenterImpl addressPresenter;
    /**
     * 1 means the screen was opened to pick an address. 0, the default when the extra is absent,
     * means plain management.
     */
    private int jumpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs after onCreate and again each time the user comes back, for example from
        // the details screen. Clearing first stops addressOk from appending a second copy of the
        // rows.
        if (addressBeans != null)
            if (addressBeans.size() > 0)

                addressBeans.clear();


        initData();
    }

    private void initView() {

        actSDTitle.setTitle("联系地址");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);

        actSDTitle.setRightButtonText("新增", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                // With size 5 the limit message is shown, and with size 4 the details screen
                // opens, so at most five addresses can be added this way.
                if (addressBeans!=null && addressBeans.size()>4){
                    showToast("最多添加5条");
                }else{
                    Intent intent = new Intent(AddressActivity.this,AddressDetailsActivity.class);
                    startActivity(intent);
                }

            }
        },null,null);

        //获取从哪里跳过来的
        jumpType = getIntent().getIntExtra("jumpType",0);
        // Rows stack top to bottom without reversing.
        listAddress.setLayoutManager(new LinearLayoutManager(AddressActivity.this,LinearLayoutManager.VERTICAL,false));
        addressBeans = new ArrayList<>();
        addressAdapter = new AddressAdapter(this, addressBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
               if (jumpType == 1){
                    // Pick mode hands back the AddressBean object itself as the event and then
                    // closes, so the screen that opened this one must be subscribed to receive it.
                    EventBus.getDefault().post(addressBeans.get(position));
                   finish();
               } else{
                   Intent intent = new Intent(AddressActivity.this,AddressDetailsActivity.class);
                   // AddressBean is Serializable, so the bean travels under the key "address".
                   intent.putExtra("address",addressBeans.get(position));
                   startActivity(intent);
               }
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        listAddress.setAdapter(addressAdapter);
    }

    private void initData() {

        // A new presenter is created on every onStart, tied to this view.
        addressPresenter = new AddressPresenterImpl(this);
        addressPresenter.addressList();
        // Redraws the list just cleared in onStart; addressOk notifies again once the loaded rows
        // have been added.
        addressAdapter.notifyDataSetChanged();
    }


    @Override
    public void addressOk(List<AddressBean> courseListBeans) {
        // Appends rather than replaces, which relies on onStart having cleared the list before the
        // load.
        addressBeans.addAll(courseListBeans);
        addressAdapter.notifyDataSetChanged();
    }
}
