/*
 * Lists notices or news items fetched through NoticeListPresenterImpl, with pull-to-refresh and
 * load-more. onCreate binds the views and reads the "type" extra, which picks both the title and
 * the presenter's query, then asks for the first page. The presenter answers through
 * onInitComplete, onRefreshComplete or onLoadMoreComplete, and all three write into the one
 * noticeListBeans list given to the adapter. Empty and error panels appear through noDataShow and
 * httpExceptionShow and are hidden again when a first page or a refresh arrives. Tapping an item
 * opens NoticeDetailActivity with that item's id. A static helper also copies an activity's window
 * into a bitmap.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.NoticelistContract;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.zalriro.yousuxing.mvp.presenter.NoticeListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.NoticeListAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity implements
        NoticelistContract.NoticelistView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView listNotice;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;


    private NoticeListPresenterImpl noticePresenter;
    private NoticeListAdapter noticeListAdapter;
    /**
     * This single list instance is handed to the adapter in initView; the callbacks clear and
     * refill it in place and never reassign the field.
     */
    private List<TSXNoiceBean> noticeListBeans;


    private String title;
    private String type;

    /**
     * Posts the delayed resets of the refresh and load-more spinners.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        // "1" selects the notice title and any other value the news title; the same string is
        // passed to the presenter. The extra must be present, because equals is called on it.
        type = getIntent().getStringExtra("type");
        noticePresenter = new NoticeListPresenterImpl(this, type);
        if (type.equals("1")) {
            actSDTitle.setTitle("通知公告");
            title = "通知公告";
        } else {
            actSDTitle.setTitle("新e畅资讯");
            title = "新e畅资讯";
        }
        actSDTitle.setLeftButton("", R.mipmap.ic_back, v -> finish(), null);
        listNotice.setLayoutManager(new LinearLayoutManager(NoticeListActivity.this,
                LinearLayoutManager.VERTICAL, false));
        noticeListBeans = new ArrayList<>();
        noticeListAdapter = new NoticeListAdapter(this, noticeListBeans, this);
        listNotice.setAdapter(noticeListAdapter);
        // The initial request answers through onInitComplete, or through noDataShow or
        // httpExceptionShow.
        noticePresenter.noticelistList(Constants.REQUEST_INIT);
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            noticePresenter.onRefresh();
            // The spinner stops after Constants.REFRESH_TIME whether or not the presenter has
            // answered.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            noticePresenter.onLoadMore();

            // Load-more uses the same timed reset, with Constants.LOAD_TIME as the delay.
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void onItemClickListener(int pos) {
        Intent intent = new Intent(NoticeListActivity.this, NoticeDetailActivity.class);
        // pos indexes noticeListBeans directly, so the list order must match the order the adapter
        // shows.
        intent.putExtra("noiceId", noticeListBeans.get(pos).getId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int pos) {

    }

    @Override
    public void noDataShow() {
        // Only shows the panel. It stays visible until onInitComplete or onRefreshComplete hides
        // it, because onLoadMoreComplete leaves both panels alone.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInitComplete(List<TSXNoiceBean> noticeListBeans) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // Replaces instead of appending, so the first page discards anything already listed.
        this.noticeListBeans.clear();
        this.noticeListBeans.addAll(noticeListBeans);
        noticeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TSXNoiceBean> noticeListBeans) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        this.noticeListBeans.clear();
        this.noticeListBeans.addAll(noticeListBeans);
        noticeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<TSXNoiceBean> noticeListBeans) {
        // Appends the next page after the current items and leaves the empty and error panels
        // untouched.
        this.noticeListBeans.addAll(noticeListBeans);
        noticeListAdapter.notifyDataSetChanged();
    }

    public static final int REQUEST_MEDIA_PROJECTION = 10387;


    /**
     * 截屏
     *
     * @param pActivity 需要截图的Activity
     */
    public static Bitmap takeScreenShot(Activity pActivity) {
        // A null or finishing activity yields null without touching any view.
        if (pActivity != null && !pActivity.isFinishing()) {
            View view = pActivity.getWindow().getDecorView();
            // The drawing cache is enabled only for this capture, then switched off and destroyed
            // before returning.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            Bitmap bitmap;

            Rect frame = new Rect();
            view.getWindowVisibleDisplayFrame(frame);
            int height = frame.top;

            int width = pActivity.getWindowManager().getDefaultDisplay().getWidth();
            int hight = pActivity.getWindowManager().getDefaultDisplay().getHeight();
            try {
                // The bitmap is copied from the drawing cache built above, limited to the display size.
                Bitmap cache = view.getDrawingCache();
                // Cropping to the smaller of the display size and cache size keeps the rectangle
                // inside the cache. For example, a 1080x2000 cache on a 1080x1920 display gives a
                // 1080x1920 copy. A null cache gives a null result.
                bitmap = cache == null ? null : Bitmap.createBitmap(cache, 0, 0,
                        Math.min(width, cache.getWidth()), Math.min(hight, cache.getHeight()));
            } catch (IllegalArgumentException e) {
                // An argument error from createBitmap becomes a null result instead of
                // propagating.
                bitmap = null;
            }
            view.setDrawingCacheEnabled(false);
            view.destroyDrawingCache();
            return bitmap;
        }
        return null;
    }

    @Override
    public AssetManager getAssets() {
        // Returns the asset manager of this activity's own Resources object.
        return getResources().getAssets();
    }
}
