/*
 * Shows a rotating image banner, the current city from a one-time location fix, and three entries
 * that each open WebViewActivity with a different request code. initView starts the AMap location
 * client, and onLocationChanged writes the city into the view and stores the coordinates. Each
 * onStart calls initData, which asks the banner presenter for data only while no image URLs are
 * held. The presenter reports back through getBannerInfo or onHttpException. Tapping the error
 * panel retries after a delay. onDestroyView releases the location client and empties the URL
 * list, so a recreated view fetches the banner again.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BannerContract;
import com.zalriro.yousuxing.mvp.model.bean.BannerBean;
import com.zalriro.yousuxing.mvp.presenter.BannerPresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.mkloader.MKLoader;
import com.zalriro.yousuxing.util.CacheUtils;
import com.zalriro.yousuxing.util.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TravelingFragment extends BaseFragment implements AMapLocationListener, OnBannerListener, BannerContract.BannerView {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_jplx)
    LinearLayout llJplx;
    @BindView(R.id.ll_lxs)
    LinearLayout llLxs;
    @BindView(R.id.ll_tour_guide)
    LinearLayout llTourGuide;
    /**
     * Created in initView and released in onDestroyView, after which it is null until the next
     * initView.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private BannerPresenterImpl bannerPresenter;
    /**
     * Banner image URLs. While empty, initData requests the banner; initBanner refills the list
     * and onDestroyView clears it.
     */
    private List<String> images = new ArrayList<>();
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.mkloder_fp)
    MKLoader mkloderFp;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * fragment; used only for the delayed retry.
     */
    private Handler handler = new Handler();
    @BindView(R.id.re_request_text)
    TextView reRequestText;

    private double lat = 0;
    private double lng = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traveling;
    }

    @Override
    protected void initView() {
        //初始化定位
        locationClient = new AMapLocationClient(getActivity());
        //设置定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置定位参数
        initOption();
        // Options are applied after initOption has filled them and before startLocation, so the
        // first request already uses them.
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
        // The three entries differ only in the "request" extra, which tells WebViewActivity which
        // page to load.
        llJplx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("request",WebViewActivity.REQUEST_JPLX);
                startActivity(intent);
            }
        });

        llLxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("request",WebViewActivity.REQUEST_LXS);
                startActivity(intent);
            }
        });

        llTourGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("request",WebViewActivity.REQUEST_DY);
                startActivity(intent);
            }
        });

    }

    /**
     * A null location or a failed fix (non-zero error code) leaves the city text and the
     * coordinates unchanged; lat and lng stay 0 until the first fix arrives.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        //可在其中解析amap返回的AMapLocation获取相应内容。
        if (null != location && location.getErrorCode() == 0) {
            tvCity.setText(location.getCity());

            lat = location.getLatitude();
            lng = location.getLongitude();
        }
    }


    /*
        *  初始化定位参数配置
        */

    private void initOption() {
        //是否needAddress
        locationOption.setNeedAddress(true);
        //设置是否开启缓存
        locationOption.setLocationCacheEnable(true);
        //设置定位间隔 单位毫秒
        locationOption.setInterval(5000);
        // Single-fix mode, so the city is filled once per started client rather than tracked
        // continuously.
        locationOption.setOnceLocation(true);
    }

    private void initData(){
        banner.setVisibility(View.VISIBLE);
        // The presenter is created on the first onStart and then reused; the "2" is passed through
        // unchanged.
        if(bannerPresenter == null) {
            bannerPresenter = new BannerPresenterImpl(getContext(), this,"2");
        }
        // Skips the request when URLs are already held. For example, returning from
        // WebViewActivity runs onStart again with the banner filled, so nothing is refetched.
        if(images == null || images.size()==0) {
            bannerPresenter.getBanner();
        }
    }

    @Override
    public void onStart() {
       // Runs before super.onStart, so the request is issued on every start, not only the first.
       initData();
        super.onStart();
    }

    @OnClick(R.id.ll_http_exception)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_http_exception) {
            reRequestText.setVisibility(View.GONE);
            mkloderFp.setVisibility(View.VISIBLE);
            // Shows the loader for 2000 ms, then calls initData and restores the retry text
            // whatever the outcome. initData still requests only if no images are held.
            handler.postDelayed(() -> {
                initData();
                reRequestText.setVisibility(View.VISIBLE);
                mkloderFp.setVisibility(View.GONE);
            }, 2000);
        }
    }

    /**
     * Banner taps are received here and ignored.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void onDestroyView() {
        // The null check lets this run safely when the client was never created or was already
        // released.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // Clearing makes the next onStart after the view is recreated request the banner again.
        images.clear();
        super.onDestroyView();
    }


    /**
     * Each image URL is the file base URL plus the file id and the cached access token; the list
     * is replaced on each response.
     */
    private void initBanner(List<BannerBean> list) {
        images.clear();
        for(BannerBean bean :list) {
            // The cached user info is read once per bean; the file id and token are joined by
            // plain string concatenation with no encoding.
            images.add(RetrofitFactory.URL_FILE + bean.getFileId() + "&access_token=" + CacheUtils.getUserInfo(getActivity()).getAccess_token());
        }
        // Autoplay switches images every 5000 ms, and taps reach OnBannerClick through this
        // fragment.
        banner.setIndicatorGravity(6)
                .isAutoPlay(true)
                .setDelayTime(5000)
                .setImages(images)
                .setImageLoader(new ImageLoader())
                .setOnBannerListener(this).start();
    }


    @Override
    public void getBannerInfo(List<BannerBean> list) {
        // Hides the error panel from an earlier failed attempt before the new images are shown.
        llHttpException.setVisibility(View.GONE);
        initBanner(list);
    }

    @Override
    public void onHttpException() {
        // Shows the error panel; tapping it starts the delayed retry in onViewClicked.
        llHttpException.setVisibility(View.VISIBLE);
    }
}
