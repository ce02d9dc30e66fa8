/*
 * Binds HomeFragment's view fields to views in its inflated layout. It also routes clicks on four
 * views (the HTTP-error row, the bind row and two "more" icons) to the single
 * target.onViewClicked. Those four views are also kept in this binding's own fields, so unbind can
 * still reach them after it has nulled the fragment's fields and detach their listeners. Each of
 * the fragment fields set in the constructor is nulled again in unbind. Like other Unbinder
 * implementations here, it throws if unbind is called twice.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.UPMarqueeView;
import com.zalriro.yousuxing.ui.mkloader.MKLoader;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * References kept only so unbind can remove the click listeners that capture target.
     */
    private View viewHttpException;

    private View viewBind;

    private View viewCardNoticeMore;

    private View viewJiaodianMore;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mMainTvBindCar = Utils.findRequiredViewAsType(source, R.id.main_tv_bind_car, "field 'mainTvBindCar'", TextView.class);
        target.llShowNotice = Utils.findRequiredViewAsType(source, R.id.ll_show_notice, "field 'llShowNotice'", LinearLayout.class);
        // Looked up as a plain View first, because the same view needs both a field assignment and
        // a listener; castView then checks the type. The message names the method too, since a
        // missing view would break both.
        view = Utils.findRequiredView(source, R.id.ll_http_exception, "field 'llHttpException' and method 'onViewClicked'");
        target.llHttpException = Utils.castView(view, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
        viewHttpException = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks. Because all four views
        // share onViewClicked, that method must tell them apart by the id of the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining bound views are assigned only; they get no listener here.
        target.mkloderFp = Utils.findRequiredViewAsType(source, R.id.mkloder_fp, "field 'mkloderFp'", MKLoader.class);
        target.reRequestText = Utils.findRequiredViewAsType(source, R.id.re_request_text, "field 'reRequestText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bind, "field 'llBind' and method 'onViewClicked'");
        target.mLlBind = Utils.castView(view, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
        viewBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_card_notice_more, "field 'ivCardNoticeMore' and method 'onViewClicked'");
        target.ivCardNoticeMore = Utils.castView(view, R.id.iv_card_notice_more, "field 'ivCardNoticeMore'", ImageView.class);
        viewCardNoticeMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.ivNowCond = Utils.findRequiredViewAsType(source, R.id.iv_now_cond, "field 'ivNowCond'", ImageView.class);
        target.mUpview = Utils.findRequiredViewAsType(source, R.id.upview, "field 'upview'", UPMarqueeView.class);
        target.llEtcTransaction = Utils.findRequiredViewAsType(source, R.id.ll_etc_transaction, "field 'llEtcTransaction'", ImageView.class);
        target.mLlObuActivate = Utils.findRequiredViewAsType(source, R.id.ll_obu_activate, "field 'llObuActivate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_jiaodian_more, "field 'ivJiaodianMore' and method 'onViewClicked'");
        target.ivJiaodianMore = Utils.castView(view, R.id.iv_jiaodian_more, "field 'ivJiaodianMore'", ImageView.class);
        viewJiaodianMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mListNotice = Utils.findRequiredViewAsType(source, R.id.list_notice, "field 'listNotice'", RecyclerView.class);
        target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.mRvMenu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rvMenu1'", RecyclerView.class);
        target.mLlBfgl = Utils.findRequiredViewAsType(source, R.id.ll_bfgl, "field 'llBfgl'", LinearLayout.class);
        target.mLlWgPark = Utils.findRequiredViewAsType(source, R.id.ll_wg_park, "field 'llWgPark'", LinearLayout.class);
        target.mLlYygd = Utils.findRequiredViewAsType(source, R.id.ll_yygd, "field 'llYygd'", LinearLayout.class);
        target.mRvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rvStation'", RecyclerView.class);
        target.mTvStationMore = Utils.findRequiredViewAsType(source, R.id.tv_station_more, "field 'tvStationMore'", TextView.class);
        target.mLlWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'llWeather'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be nulled after this.target is cleared, which is what
        // makes a repeated unbind detectable.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCity = null;
        target.mBanner = null;
        target.mMainTvBindCar = null;
        target.llShowNotice = null;
        target.llHttpException = null;
        target.mkloderFp = null;
        target.reRequestText = null;
        target.mLlBind = null;
        target.ivCardNoticeMore = null;
        target.tvTemp = null;
        target.ivNowCond = null;
        target.mUpview = null;
        target.llEtcTransaction = null;
        target.mLlObuActivate = null;
        target.ivJiaodianMore = null;
        target.mListNotice = null;
        target.mRvMenu = null;
        target.mRvMenu1 = null;
        target.mLlBfgl = null;
        target.mLlWgPark = null;
        target.mLlYygd = null;
        target.mRvStation = null;
        target.mTvStationMore = null;
        target.mLlWeather = null;

        // Removing these listeners releases the anonymous classes' hold on target. It has to go
        // through the binding's own view references, because the fragment's fields are already
        // null at this point.
        viewHttpException.setOnClickListener(null);
        viewHttpException = null;
        viewBind.setOnClickListener(null);
        viewBind = null;
        viewCardNoticeMore.setOnClickListener(null);
        viewCardNoticeMore = null;
        viewJiaodianMore.setOnClickListener(null);
        viewJiaodianMore = null;
    }
}
