/*
 * Shows a banner carousel and rows of services, each opening a screen, a dial prompt or the
 * message center. On each onStart, initData makes sure a presenter exists and requests banners
 * only while the image list is empty. The reply lands in getBannerInfo, which rebuilds the image
 * URLs and starts the carousel, or in onHttpException, which shows the retry panel. Tapping that
 * panel shows a loader for two seconds and then calls initData again, and onDestroyView cancels
 * that pending retry.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BannerContract;
import com.zalriro.yousuxing.mvp.model.bean.BannerBean;
import com.zalriro.yousuxing.mvp.presenter.BannerPresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.MessageActivity;
import com.zalriro.yousuxing.mvp.view.activity.ParkListActivity;
import com.zalriro.yousuxing.mvp.view.activity.ServiceAreaListActivity;
import com.zalriro.yousuxing.mvp.view.activity.TSXServiceStationActivity;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.ui.mkloader.MKLoader;
import com.zalriro.yousuxing.util.CacheUtils;
import com.zalriro.yousuxing.util.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment implements OnBannerListener, BannerContract.BannerView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_etc_yywd)
    LinearLayout llETCYywd;
    @BindView(R.id.ll_wg_park)
    LinearLayout llWgPark;
    @BindView(R.id.ll_wg_toll_station)
    LinearLayout llWgTollStation;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.mkloder_fp)
    MKLoader mkloderFp;
    @BindView(R.id.re_request_text)
    TextView reRequestText;

    @BindView(R.id.ll_read_rescue)
    LinearLayout llReadRescue;
    @BindView(R.id.ll_message_center)
    LinearLayout llMessageCenter;

    Unbinder unbinder;

    /**
     * Image URLs are replaced on each load and cleared with the view; a non-empty list stops refetching.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Used only for the delayed retry; onDestroyView empties its queue.
     */
    private Handler handler = new Handler();
    /**
     * Created once and reused across view recreations, since the field outlives the view.
     */
    private BannerPresenterImpl bannerPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    protected void initView() {
        llETCYywd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TSXServiceStationActivity.class));
            }
        });
        llWgPark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ParkListActivity.class));
            }
        });
        llWgTollStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ServiceAreaListActivity.class));
            }
        });
        llReadRescue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is dialled unless the user confirms in the dialog.
                PromptDialog promptDialog = new PromptDialog(getActivity(), "提示", "此服务暂未开通在线业务，你希望拨打人工服务电话吗？");
                promptDialog.show();
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        // Goes through callPhone, which fills in the dialler without placing the
                        // call.
                        callPhone("12122");
                    }
                });
            }
        });

        llMessageCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });
    }

    /**
     * Shows the banner and fetches its images once per view lifetime.
     */
    private void initData() {
        banner.setVisibility(View.VISIBLE);
        if (bannerPresenter == null) {
            bannerPresenter = new BannerPresenterImpl(getContext(), this, "4");
        }
        // When URLs from an earlier load are still held, no request is sent. Clearing the list in
        // onDestroyView makes a recreated view fetch again.
        if (images == null || images.size() == 0) {
            bannerPresenter.getBanner();
        }
    }

    @Override
    public void onStart() {
        // Runs the fetch before super.onStart.
        initData();
        super.onStart();
    }

    @OnClick(R.id.ll_http_exception)
    public void onViewClicked(View view) {
        // Only the retry panel is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ll_http_exception:
                reRequestText.setVisibility(View.GONE);
                mkloderFp.setVisibility(View.VISIBLE);
                // Retry waits 2000 ms with the loader showing; onDestroyView drops the delayed
                // callback before the views are unbound.
                handler.postDelayed(() -> {
                    initData();
                    reRequestText.setVisibility(View.VISIBLE);
                    mkloderFp.setVisibility(View.GONE);
                }, 2000);
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Rebuilds the URL list from scratch so that repeated loads do not stack duplicates.
     */
    private void initBanner(List<BannerBean> data) {
        images.clear();
        for (BannerBean datum : data) {
            // Each URL is URL_FILE + file id + "&access_token=" + current token; for a file id 7
            // it becomes URL_FILE + "7&access_token=" + token.
            images.add(RetrofitFactory.URL_FILE + datum.getFileId() + "&access_token=" + CacheUtils.getUserInfo(getActivity()).getAccess_token());
        }
        // Autoplays at a delay of 5000, loads each URL string through ImageLoader, and routes taps
        // to OnBannerClick, which ignores them.
        banner.setIndicatorGravity(6)
                .isAutoPlay(true)
                .setDelayTime(5000)
                .setImages(images)
                .setImageLoader(new ImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void getBannerInfo(List<BannerBean> data) {
        // A successful reply hides the retry panel left by an earlier failure.
        llHttpException.setVisibility(View.GONE);
        initBanner(data);
    }

    @Override
    public void onHttpException() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        images.clear();
        // Unbinding comes last, after the pending callbacks are removed, so no queued retry
        // touches the nulled views.
        unbinder.unbind();
    }

    //打开拨号界面并填入号码
    void callPhone(String telPhone) {
        // ACTION_DIAL only opens the dialler with the number filled in, so it needs no call
        // permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telPhone);
        intent.setData(data);
        startActivity(intent);
    }


}
