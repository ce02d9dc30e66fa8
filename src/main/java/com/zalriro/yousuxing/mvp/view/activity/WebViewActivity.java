/*
 * Shows one H5 page in a WebView, picked by the integer "request" extra the caller sends. onCreate
 * reads that value and the other launch extras into fields, and initView sets up the WebView. It
 * then runs an if/else chain on request that sets the title, loads a URL and, for some pages,
 * shows and wires the bottom jump button. The location-based pages wait for the fine-location
 * permission and a location fix, then add the coordinates to the URL. Back navigation walks the
 * WebView history before closing, and the lifecycle callbacks pass pause, resume and destroy on to
 * the WebView.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;

/**
 * showDialog, missDialog and showToast are called unqualified, so they come from the BaseActivity
 * hierarchy. They drive the loading dialog and the error toast used below.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Second title row, holding the imageViewL back arrow and the imageViewX close icon. It is
     * visible only for REQUEST_TXJF; every other request shows actSDTitle in its place.
     */
    @BindView(R.id.view_simple_title_ll_1)
    LinearLayout mLy;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    @BindView(R.id.view_simple_title_img_left_1)
    ImageView imageViewL;

    @BindView(R.id.view_simple_title_img_x)
    ImageView imageViewX;

    @BindView(R.id.bt_transaction)
    Button btTransaction;

    @BindView(R.id.bt_order)
    Button btOrder;

    @BindView(R.id.ll_etc_transaction)
    LinearLayout llEtcTransaction;

    /**
     * Page selector taken from the "request" extra; it defaults to 0 when the extra is missing. 0
     * matches none of the REQUEST_* branches, so no URL is loaded and only the title bar is set
     * up.
     */
    private int request;
    private int transactionType;
    /**
     * Forwarded unchanged to EtcTransactionActivity by the three ETC jump buttons. Its default
     * when the extra is absent is 1, not 0.
     */
    private int isUnit;
    /**
     * type only matters for REQUEST_JJ, where the value 1 makes btJump visible.
     */
    private int type, activateType;
    private String id;
    @BindView(R.id.bt_jump)
    Button btJump;
    /**
     * Comes from the serializable "activateBean" extra and may be null. For REQUEST_ACTIVATE it
     * picks both the page to load and the screen the jump button opens.
     */
    private ReactivateProgressBean.PageBean.RecordsBean recordsBean;

    /**
     * Prefix for the pages under "dist/", such as the announcement, route and introduction pages.
     * The about, protocol, ETC and activation pages use RetrofitFactory.BASE_URL_H5 directly,
     * without it.
     */
    private final String BASE_URL_STR = RetrofitFactory.BASE_URL_H5 + "dist/";


    /**
     * Values callers put in the "request" extra; each one is compared with == in initView's
     * if/else chain. The values run 1 to 25, and REQUEST_TXJF takes 3 out of sequence.
     */
    public static final int REQUEST_ABOUT = 1;
    public static final int REQUEST_HELP = 2;
    public static final int REQUEST_NOICE = 4;
    public static final int REQUEST_NOICE_MORE = 5;
    public static final int REQUEST_YHZC = 6;
    public static final int REQUEST_XSTH = 7;
    public static final int REQUEST_HEAD_LINE = 8;
    public static final int REQUEST_YTJD = 9;
    public static final int REQUEST_JPLX = 10;
    public static final int REQUEST_LXS = 11;
    public static final int REQUEST_DY = 12;
    public static final int REQUEST_JJ = 13;
    public static final int REQUEST_YHZN = 14;
    public static final int REQUEST_ETC = 15;
    public static final int REQUEST_YHXY = 16;
    public static final int REQUEST_BANNER = 17;
    public static final int REQUEST_BANKSIGN = 18;
    public static final int REQUEST_ACTIVATE = 19;
    public static final int REQUEST_ETC_KECHE = 20;
    public static final int REQUEST_ETC_HUOCHE = 21;
    public static final int REQUEST_TXJF = 3;   //通行费
    public static final int REQUEST_INVOICE = 22;   //电子发票
    public static final int REQUEST_YSZC = 23;   //隐私政策
    public static final int REQUEST_GSYSP = 24;   //高速云视频
    public static final int REQUEST_ETC_ZHUANXIANGCHE = 25;   //专项作业车ETC办理

    /**
     * Holds the launching Intent from onCreate, and REQUEST_HEAD_LINE reads "headlineId" from it.
     * The ETC jump-button handlers assign a new Intent to this same field, so after such a click
     * it no longer refers to the launch Intent.
     */
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must come before initView, because initView calls methods on the bound views
        // straight away.
        ButterKnife.bind(this);
        intent = getIntent();
        request = intent.getIntExtra("request", 0);
        type = intent.getIntExtra("type", 0);
        transactionType = intent.getIntExtra("transactionType", 0);
        isUnit = intent.getIntExtra("isUnit", 1);
        activateType = intent.getIntExtra("activateType", 1);
        // The cast result is null when the extra was not supplied; the REQUEST_ACTIVATE branch
        // checks for that.
        recordsBean = (ReactivateProgressBean.PageBean.RecordsBean) intent.getSerializableExtra("activateBean");
        initView();
    }

    /**
     * Runs once from onCreate. Common WebView settings and the title-bar listeners come first,
     * then exactly one request branch runs. A later branch may swap the WebViewClient or wire
     * btJump.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // The token is read once here, and the listeners and lambdas below capture it. Many pages
        // send it as the ajaxToken query parameter, so user info must already be cached when this
        // screen opens.
        String token = CacheUtils.getUserInfo(WebViewActivity.this).getAccess_token();
        WebSettings setting = webView.getSettings();
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setPluginState(WebSettings.PluginState.ON);
        // Stops the WebView from offering to store passwords typed into the H5 forms.
        setting.setSavePassword(false);
        webView.setWebChromeClient(new WebChromeClient());
        // Plain clients keep link clicks inside this WebView rather than handing them to an
        // external browser. REQUEST_TXJF and REQUEST_NOICE_MORE later replace the WebViewClient
        // with one that also drives the loading dialog.
        webView.setWebViewClient(new WebViewClient());
        // Worked case: with request 3, mLy is made visible and actSDTitle is hidden, so the back
        // and close icons in mLy become the only controls in the title area.
        if (request == REQUEST_TXJF) {
            Log.e("REQUEST_TXJF","3");
            mLy.setVisibility(View.VISIBLE);
            actSDTitle.setVisibility(View.GONE);
        } else {
            mLy.setVisibility(View.GONE);
            actSDTitle.setVisibility(View.VISIBLE);
        }

        // Same behaviour as imageViewL and the hardware back key: step back in the WebView history
        // if possible, otherwise close the screen.
        actSDTitle.setLeftButton("", R.mipmap.ic_back, v -> {
            if (webView.canGoBack()) {
                webView.goBack();//返回上一个页面
            } else {
                finish();
            }
        }, null);
        imageViewL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();//返回上一个页面
                } else {
                    finish();
                }
            }
        });
        // The close icon skips the WebView history and finishes at once.
        imageViewX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These two listeners are attached for every request, whatever page the WebView shows. The
        // order screen opens with jumpType 1.
        btOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WebViewActivity.this, OrderActivity.class);
                intent.putExtra("jumpType", 1);
                startActivity(intent);
            }
        });
        btTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WebViewActivity.this, EtcTransactionActivity.class));
            }
        });

        // Exactly one branch runs, chosen by request. Pages under "announcement/" get BASE_URL_STR
        // plus ?ajaxToken=token, while the protocol, about and ETC pages are fixed paths under
        // BASE_URL_H5.
        if (request == REQUEST_ABOUT) {
            actSDTitle.setTitle("关于我们");
            webView.loadUrl(RetrofitFactory.BASE_URL_H5 + "etcAbout/about.html");

        } else if (request == REQUEST_HELP) {//使用帮助
            actSDTitle.setTitle("使用帮助");
            webView.loadUrl(RetrofitFactory.url("https://mp.weixin.qq.com/s/EXoAa94HaGTjjMgq2ZFtkQ"));

        } else if (request == REQUEST_TXJF) {//通行费
            actSDTitle.setTitle("通行费计算");
            String url = RetrofitFactory.BASE_URL_H5 + "calculation/index.html#tollCalculation";
            webView.loadUrl(url);
            // onPageStarted shows the "loading" dialog and onPageFinished dismisses it. Each page
            // load inside this WebView, including links clicked later, therefore shows and hides
            // the dialog once.
            webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    missDialog();
                    super.onPageFinished(view, url);
                }

                // Returning true after view.loadUrl means this method has loaded the link itself;
                // returning false lets the WebView load it normally. The test looks at
                // BASE_URL_STR, not at the clicked url, and on releases below LOLLIPOP the method
                // always returns false.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (BASE_URL_STR.contains("announcement")) {
                            view.loadUrl(url);
                            return true;
                        } else {
                            return false;
                        }
                    }
                    return false;
                }

                // Calls super after showDialog, so the dialog is already up before the default
                // handling runs.
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    showDialog("正在加载...");
                    super.onPageStarted(view, url, favicon);
                }

            });


        } else if (request == REQUEST_NOICE_MORE) {//通知公告
            actSDTitle.setTitle("通知公告");
            // Same dialog-driving client as the toll page. The list page gets the cached token as
            // ajaxToken.
            webView.loadUrl(BASE_URL_STR + "announcement/announcementList.html" + "?ajaxToken=" + token);
            webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    missDialog();
                    super.onPageFinished(view, url);
                }

                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (BASE_URL_STR.contains("announcement")) {
                            view.loadUrl(url);
                            return true;
                        } else {
                            return false;
                        }
                    }
                    return false;
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    showDialog("正在加载...");
                    super.onPageStarted(view, url, favicon);
                }

            });
        } else if (request == REQUEST_YHZC) {//优惠政策
            actSDTitle.setTitle("优惠政策");
            webView.loadUrl(BASE_URL_STR + "announcement/policyDetails.html" + "?ajaxToken=" + token);

        } else if (request == REQUEST_XSTH) {//限时特惠
            actSDTitle.setTitle("限时特惠");
            webView.loadUrl(BASE_URL_STR + "announcement/limitDetails.html" + "?ajaxToken=" + token);

        } else if (request == REQUEST_HEAD_LINE) {//出行头条
            actSDTitle.setTitle("出行头条");
            // This local id hides the field of the same name. The value comes from the
            // "headlineId" extra of the launch Intent and is sent as ajaxId, so a missing extra is
            // concatenated into the URL as the text null.
            String id = intent.getStringExtra("headlineId");
            webView.loadUrl(BASE_URL_STR + "announcement/travelAndScenery/travelDetails.html" + "?ajaxToken=" + token + "&ajaxId=" + id);

        } else if (request == REQUEST_YTJD) {//沿途景点
            actSDTitle.setTitle("沿途景点");
            // requestEach emits one Permission for the single permission asked for. The page URL
            // is built and loaded only from the location callback, so nothing loads until
            // permission is granted and a location fix arrives.
            RxPermissions rxPermissions = new RxPermissions(WebViewActivity.this);
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        showDialog("加载中。。。");
                        // The dialog opened just above is dismissed in both callbacks, on success
                        // or on error. On error a toast is shown and the WebView stays without a
                        // page.
                        ADIWebUtils.location(WebViewActivity.this, new ADIWebUtils.MyLocationListener() {
                            @Override
                            public void LocationSuccess(AMapLocation mapLocation) {
                                double lat = mapLocation.getLatitude();
                                double lng = mapLocation.getLongitude();
                                missDialog();
                                // Worked example: for a fix at lat 30.5 and lng 114.3 the URL ends
                                // "...routeList.html?ajaxToken=<token>&lat=30.5&lng=114.3", with
                                // the doubles formatted by string concatenation.
                                webView.loadUrl(BASE_URL_STR + "announcement/boutiqueRoute/routeList.html" + "?ajaxToken=" + token + "&lat=" + lat + "&lng=" + lng);
                            }

                            @Override
                            public void LocationError() {
                                missDialog();
                                showToast("定位失败");
                            }
                        });
                    } else if (permission.shouldShowRequestPermissionRationale) {

                    } else {
                    }
                }
            });

        } else if (request == REQUEST_JPLX) {//精品路线
            actSDTitle.setTitle("精品路线");
            RxPermissions rxPermissions = new RxPermissions(WebViewActivity.this);
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        showDialog("加载中。。。");
                        ADIWebUtils.location(WebViewActivity.this, new ADIWebUtils.MyLocationListener() {
                            @Override
                            public void LocationSuccess(AMapLocation mapLocation) {
                                double lat = mapLocation.getLatitude();
                                double lng = mapLocation.getLongitude();
                                missDialog();

                                // Same routeList page and the same query as REQUEST_YTJD; only the
                                // title differs.
                                String url = BASE_URL_STR + "announcement/boutiqueRoute/routeList.html" + "?ajaxToken=" + token + "&lat=" + lat + "&lng=" + lng;
                                webView.loadUrl(url);
                            }

                            @Override
                            public void LocationError() {
                                missDialog();
                                showToast("定位失败");
                            }
                        });
                    } else if (permission.shouldShowRequestPermissionRationale) {
                    } else {
                    }
                }
            });

        } else if (request == REQUEST_LXS) {//旅行社
            actSDTitle.setTitle("旅行社");
            RxPermissions rxPermissions = new RxPermissions(WebViewActivity.this);
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        showDialog("加载中。。。");
                        ADIWebUtils.location(WebViewActivity.this, new ADIWebUtils.MyLocationListener() {
                            @Override
                            public void LocationSuccess(AMapLocation mapLocation) {
                                double lat = mapLocation.getLatitude();
                                double lng = mapLocation.getLongitude();
                                missDialog();
                                // Same flow as the route pages, but it loads the travel-agency
                                // list with the coordinates attached.
                                String url = BASE_URL_STR + "announcement/boutiqueRoute/agencyList.html" + "?ajaxToken=" + token + "&lat=" + lat + "&lng=" + lng;
                                webView.loadUrl(url);
                            }

                            @Override
                            public void LocationError() {
                                missDialog();
                                showToast("定位失败");
                            }
                        });
                    } else if (permission.shouldShowRequestPermissionRationale) {

                    } else {
                    }
                }
            });

        } else if (request == REQUEST_DY) {//导游
            actSDTitle.setTitle("导游");
            RxPermissions rxPermissions = new RxPermissions(WebViewActivity.this);
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        showDialog("加载中。。。");
                        ADIWebUtils.location(WebViewActivity.this, new ADIWebUtils.MyLocationListener() {
                            @Override
                            public void LocationSuccess(AMapLocation mapLocation) {
                                double lat = mapLocation.getLatitude();
                                double lng = mapLocation.getLongitude();
                                missDialog();
                                // Same permission and location flow, but this URL carries only the
                                // token.
                                String url = BASE_URL_STR + "announcement/boutiqueRoute/guideList.html" + "?ajaxToken=" + token;
                                webView.loadUrl(url);
                            }

                            @Override
                            public void LocationError() {
                                missDialog();
                                showToast("定位失败");
                            }
                        });
                    } else if (permission.shouldShowRequestPermissionRationale) {

                    } else {
                    }
                }
            });
        } else if (request == REQUEST_JJ) {//车牌付出行
            actSDTitle.setTitle("车牌付出行");
            // The button is shown only when type is 1. Its click listener is attached either way,
            // and a click opens AddCarActivity and finishes this screen.
            if (type == 1) {
                btJump.setVisibility(View.VISIBLE);

            }
            webView.loadUrl(BASE_URL_STR + "announcement/introduction/introduce.html");
            btJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(WebViewActivity.this, AddCarActivity.class));
                    finish();
                }
            });

        } else if (request == REQUEST_YHZN) {//用户指南
            actSDTitle.setTitle("用户指南");
            webView.loadUrl(BASE_URL_STR + "announcement/introduction/userGuide.html");
        } else if (request == REQUEST_YHXY) {//用户协议
            actSDTitle.setTitle("用户协议");
            webView.loadUrl(RetrofitFactory.BASE_URL_H5 + "etcProtocal/privateProtocal.html");
        } else if (request == REQUEST_YSZC) {//隐私政策
            actSDTitle.setTitle("隐私政策");
            webView.loadUrl(RetrofitFactory.BASE_URL_H5 + "etcProtocal/privacyPolicy.html");
        } else if (request == REQUEST_GSYSP) {//高速云视频
            actSDTitle.setTitle("高速云视频");
            webView.loadUrl(RetrofitFactory.url("http://203.0.113.10:18080/province/a/webapp/appHome/index"));
        } else if (request == REQUEST_BANNER) {//Banner链接
            String title = getIntent().getStringExtra("title");
            String url = getIntent().getStringExtra("url");
            actSDTitle.setTitle(title);
            webView.loadUrl(url);
        } else if (request == REQUEST_BANKSIGN) {//银行签约
            String url = getIntent().getStringExtra("url");
            actSDTitle.setTitle("签约");
            webView.loadUrl(url);
        } else if (request == REQUEST_ACTIVATE) {//OBU激活
            // The jump button reads "去激活". A record with status 2 goes to
            // BluetoothConnectActivity; anything else, including a null record, goes to
            // ObuCarActivity. The record, possibly null, is passed as "activateBean" in both
            // cases.
            btJump.setVisibility(View.VISIBLE);
            btJump.setText("去激活");
            btJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recordsBean != null && recordsBean.getStatus() == 2) {
                        Intent intent = new Intent(WebViewActivity.this, BluetoothConnectActivity.class);
                        intent.putExtra("activateBean", recordsBean);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(WebViewActivity.this, ObuCarActivity.class);
                        intent.putExtra("activateBean", recordsBean);
                        startActivity(intent);
                    }
                }
            });
            actSDTitle.setTitle("OBU激活流程");
            // A supplied record loads the reactivation page; with no record the first-time OBU
            // activation page loads.
            if (recordsBean != null) {
                webView.loadUrl(RetrofitFactory.BASE_URL_H5 + "reactivate/reactivate.html");
            } else {
                webView.loadUrl(RetrofitFactory.BASE_URL_H5 + "obuActive/obuActive.html");
            }
        } else if (request == REQUEST_ETC_KECHE) {//客车ETC办理
            actSDTitle.setTitle("客车ETC办理");
            webView.loadUrl(RetrofitFactory.BASE_URL_H5 + "etchandle/etchandle.html");
            btJump.setVisibility(View.VISIBLE);
            btJump.setText("客车ETC立即办理");
            // The three ETC branches differ only in the page, the button text and carType: 0 here,
            // 1 for HUOCHE, 2 for ZHUANXIANGCHE. transactionType and isUnit pass through as they
            // arrived.
            btJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(WebViewActivity.this, EtcTransactionActivity.class);
                    intent.putExtra("carType", 0);
                    intent.putExtra("transactionType", transactionType);
                    intent.putExtra("isUnit", isUnit);
                    startActivity(intent);
                }
            });

        } else if (request == REQUEST_ETC_HUOCHE) {//货车ETC办理
            actSDTitle.setTitle("货车ETC办理");
            webView.loadUrl(RetrofitFactory.BASE_URL_H5 + "etchandle/etcTrackHandle.html");

            btJump.setVisibility(View.VISIBLE);
            btJump.setText("货车ETC立即办理");
            btJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(WebViewActivity.this, EtcTransactionActivity.class);
                    intent.putExtra("carType", 1);
                    intent.putExtra("transactionType", transactionType);
                    intent.putExtra("isUnit", isUnit);
                    startActivity(intent);
                }
            });
        } else if (request == REQUEST_ETC_ZHUANXIANGCHE) {
            actSDTitle.setTitle("专项作业车ETC办理");
            // Loads the same etcTrackHandle page as the HUOCHE branch; only the title, the button
            // text and carType 2 set it apart.
            webView.loadUrl(RetrofitFactory.BASE_URL_H5 + "etchandle/etcTrackHandle.html");
            btJump.setVisibility(View.VISIBLE);
            btJump.setText("专项作业车ETC立即办理");
            btJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(WebViewActivity.this, EtcTransactionActivity.class);
                    intent.putExtra("carType", 2);
                    intent.putExtra("transactionType", transactionType);
                    intent.putExtra("isUnit", isUnit);
                    startActivity(intent);
                }
            });
        } else if (request == REQUEST_INVOICE) {
            // Like the banner and bank-sign branches, the URL comes as-is from the "url" extra,
            // with no base prefix added.
            String url = getIntent().getStringExtra("url");
            actSDTitle.setTitle("电子发票");
            webView.loadUrl(url);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the title back buttons. It returns true in both
        // cases, so the default back handling never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {//如果返回键按下
            if (webView.canGoBack()) {
                webView.goBack();//返回上一个页面
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Looks up the public no-argument onPause on the WebView's runtime class and invokes it.
        // Each of the three reflection failures is only printed, so the Activity still pauses
        // normally.
        try {
            webView.getClass()
                    .getMethod("onPause")
                    .invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the view was never bound. destroy() runs before
        // super.onDestroy().
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirror of onPause: invokes the WebView's onResume by reflection. Failures are only
        // printed, and the Activity still resumes.
        try {
            webView.getClass()
                    .getMethod("onResume")
                    .invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
}
