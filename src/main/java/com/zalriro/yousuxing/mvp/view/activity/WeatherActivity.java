/*
 * Shows the weather for a location passed in the launching Intent. onCreate binds the views, sets
 * up the title bar and then starts three independent HTTP requests: current conditions, daily
 * forecast and lifestyle suggestions. Each response body is read on OkHttp's callback thread and
 * posted as a Message whose what code (1, 2 or 3) tells weatgerHandler which parser to run. The
 * handler runs on the main thread, where initNowWeather, initFutureWeather and initSuggest parse
 * the HeWeather6 array and fill the views. The responses may arrive in any order, and each parser
 * writes to a separate set of views.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.DateUtil;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气预报Activity页面
 */
public class WeatherActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    /**
     * Holds the first element of the current-conditions response and is assigned only in
     * initNowWeather.
     */
    private JSONObject weatherObject;
    /**
     * Taken from the "location" Intent extra in initView and inserted into all three request URLs;
     * if the extra is absent it is null and is appended as the text null.
     */
    private String nowLocation;



    @BindView(R.id.tv_now_temp)
    TextView tvNowTemp;
    @BindView(R.id.tv_now_cond)
    TextView tvNowCond;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.iv_now_cond)
    ImageView ivNowCond;
    @BindView(R.id.tv_today_temp)
    TextView tvTodayTemp;
    @BindView(R.id.iv_wind_sc)
    ImageView ivWindSc;
    @BindView(R.id.iv_hum)
    ImageView ivHum;
    @BindView(R.id.iv_pres)
    ImageView ivPres;
    @BindView(R.id.tv_wind_sc)
    TextView tvWindSc;
    @BindView(R.id.tv_hum)
    TextView tvHum;
    @BindView(R.id.tv_pres)
    TextView tvPres;
    @BindView(R.id.tv_week1)
    TextView tvWeek1;
    @BindView(R.id.iv_week1_cond)
    ImageView ivWeek1Cond;
    @BindView(R.id.tv_week1_temp)
    TextView tvWeek1Temp;
    @BindView(R.id.tv_week2)
    TextView tvWeek2;
    @BindView(R.id.iv_week2_cond)
    ImageView ivWeek2Cond;
    @BindView(R.id.tv_week2_temp)
    TextView tvWeek2Temp;
    @BindView(R.id.tv_week3)
    TextView tvWeek3;
    @BindView(R.id.iv_week3_cond)
    ImageView ivWeek3Cond;
    @BindView(R.id.tv_week3_temp)
    TextView tvWeek3Temp;
    @BindView(R.id.tv_comf)
    TextView tvComf;
    @BindView(R.id.tv_drsg)
    TextView tvDrsg;
    @BindView(R.id.tv_flu)
    TextView tvFlu;
    @BindView(R.id.tv_sport)
    TextView tvSport;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        // Must come after setContentView, because the binder searches the window's decor view for
        // each id, and before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //获取传入的Intent
        Intent intent = getIntent();
        //接收intent 中传来的数据并赋值
        nowLocation = intent.getStringExtra("location");
        actSDTitle.setTitle("天气预测");
        // The left button only closes this activity.
        actSDTitle.setLeftButton("", R.mipmap.ic_back,
                new SDSimpleTitleView.OnLeftButtonClickListener() {
                    @Override
                    public void onLeftBtnClick(View view) {
                        finish();
                    }
                }
                , null);
        // The three requests start one after another without waiting for each other, and their
        // results return through weatgerHandler in whatever order they complete.
        getNowWeather();
        getFutureWeather();
        getSuggest();
    }

    /**
     * 获取当前实时天气
     */
    public void getNowWeather() {
        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();

        // The URL is the value RetrofitFactory.url returns for the now endpoint, followed by the
        // location and key query parameters.
        String url = RetrofitFactory.url("https://free-api.heweather.com/s6/weather/now?") +
                "location="+nowLocation+
                "&key=YOUR_HEWEATHER_KEY";

        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .build();

        //new call
        final Call call = mOkHttpClient.newCall(request);

        // The thread only calls enqueue, which returns at once, and the request itself runs on
        // OkHttp's dispatcher threads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // This callback runs off the main thread, so the toast is shown from the
                        // main thread and this worker thread returns.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("天气加载失败");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // This runs on an OkHttp worker thread, so the whole body is read here and
                        // only the String reaches the main thread; what = 1 routes it to
                        // initNowWeather.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = response.body().string();
                        weatgerHandler.sendMessage(msg);
                    }
                });
            }
        }).start();
    }
    /**
     * 获取未来几天的天气
     */
    public void getFutureWeather() {
        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();

        // Same URL pattern as getNowWeather, but for the forecast endpoint.
        String url = RetrofitFactory.url("https://free-api.heweather.com/s6/weather/forecast?") +
                "location="+nowLocation+
                "&key=YOUR_HEWEATHER_KEY";

        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .build();

        //new call
        final Call call = mOkHttpClient.newCall(request);

        new Thread(new Runnable() {
            @Override
            public void run() {
                call.enqueue(new Callback() {
                    // Nothing is posted on failure, so the forecast views keep their layout
                    // contents.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Message msg = new Message();
                        // what = 2 selects initFutureWeather in weatgerHandler.
                        msg.what = 2;
                        msg.obj = response.body().string();
                        weatgerHandler.sendMessage(msg);
                    }
                });
            }
        }).start();
    }
    /**
     * 获取生活建议
     */
    public void getSuggest() {
        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();

        String url = RetrofitFactory.url("https://free-api.heweather.com/s6/weather/lifestyle?") +
                "location="+nowLocation+
                "&key=YOUR_HEWEATHER_KEY";

        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .build();

        //new call
        final Call call = mOkHttpClient.newCall(request);

        new Thread(new Runnable() {
            @Override
            public void run() {
                call.enqueue(new Callback() {
                    // As with the forecast, a failed request leaves the suggestion views as they
                    // were.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Message msg = new Message();
                        // what = 3 selects initSuggest in weatgerHandler.
                        msg.what = 3;
                        msg.obj = response.body().string();
                        weatgerHandler.sendMessage(msg);
                    }
                });
            }
        }).start();
    }

    /**
     * This is created during activity construction on the main thread, so with no Looper argument
     * it delivers messages there, where views may be changed; any what other than 1, 2 or 3 is
     * ignored.
     */
    private Handler weatgerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){//当前实时天气数据
                String json =  msg.obj.toString();
                initNowWeather(json);
            } else if (msg.what == 2) {//初始化近几天的天气数据
                String json =  msg.obj.toString();
                initFutureWeather(json);
            }else if (msg.what == 3){//初始化建议数据
                String json =  msg.obj.toString();
                initSuggest(json);
            }

        }
    };
    /**
     * 初始化显示当前实时天气数据
     */
    public void initNowWeather(String json){
        // A body that is not a JSON object with a HeWeather6 array throws JSONException, which is
        // caught below and leaves the views unchanged.
        try {
            // 获取HeWeather6节点的内容
            JSONArray nowArray = new JSONObject(json).getJSONArray("HeWeather6");
            Log.d("weatherArray", nowArray.toString());
            if (nowArray != null){
                // This matches the phrase anywhere in the serialized array, and a match shows a
                // toast and calls finish().
                if (nowArray.toString().contains("no more request")){
                    showToast("天气加载失败");
                    finish();
                }
            }
            // Only the first array element is used.
            weatherObject = nowArray.getJSONObject(0);
            weatherObject.getJSONObject("basic");
            JSONObject weatherNow = weatherObject.getJSONObject("now");
            Log.d("weatherNow", weatherNow.toString());
            // Concatenating with "" turns whatever type tmp holds into text, e.g. the number 23
            // becomes "23".
            tvNowTemp.setText(weatherNow.get("tmp")+"");

        } catch (JSONException e) {
            // JSON errors are only printed, and no toast is shown for them.
            e.printStackTrace();
        }
    }
    /**
     * 初始化显示未来天气数据
     */
    public void initFutureWeather(String json){
        // Fills the header, today's row and the first forecast row from daily_forecast entry 0,
        // then the second and third rows from entries 1 and 2.
        try {
            // 获取HeWeather6节点的内容
            JSONArray futureArray = new JSONObject(json).getJSONArray("HeWeather6");
            Log.d("weatherFuture", futureArray.toString());
            JSONObject weatherObject =  futureArray.getJSONObject(0);
            JSONObject locationData = weatherObject.getJSONObject("basic");
            JSONArray weatherFuture = weatherObject.getJSONArray("daily_forecast");
            JSONObject weatherNow = weatherFuture.getJSONObject(0);
            //实时天气数据填充显示
            tvAddress.setText(locationData.get("parent_city")+"   "+locationData.get("location"));
            tvNowCond.setText(weatherNow.get("cond_txt_d")+"");
            // Day names come from the device clock, not from the entries, so entry 0 is treated as
            // today.
            tvWeek.setText(DateUtil.getWeekOfDate(new Date())+"  今天");
            // e.g. tmp_min 12 and tmp_max 20 give "12°  20°".
            tvTodayTemp.setText(weatherNow.get("tmp_min")+"°  "+weatherNow.get("tmp_max")+"°");
            tvWeek1.setText(DateUtil.getWeekOfDate(new Date()));
            // The drawable name is built from the day condition code, e.g. code 101 gives we_101,
            // and getIdentifier resolves it by name in the app package at runtime, so each code
            // that arrives needs a drawable with the matching name.
            String iconName = "we_"+weatherNow.get("cond_code_d");
            int imgRid = getResources().getIdentifier(iconName, "drawable", "com.zalriro.yousuxing");
            ivNowCond.setImageDrawable(getResources().getDrawable(imgRid));
            // Today's icon is reused for the first forecast row because both read entry 0.
            ivWeek1Cond.setImageDrawable(getResources().getDrawable(imgRid));
            tvWeek1Temp.setText(weatherNow.get("tmp_min")+"°  "+weatherNow.get("tmp_max")+"°");
            // Wind, humidity and pressure also come from forecast entry 0, not from the now
            // response.
            tvWindSc.setText("风力  "+weatherNow.get("wind_sc")+"级");
            tvHum.setText("湿度  "+weatherNow.get("hum")+"%");
            tvPres.setText("气压  "+weatherNow.get("pres")+"pa");

            // length > 2 guarantees that entries 1 and 2 exist; with fewer entries the second and
            // third rows keep their layout contents.
            if (weatherFuture.length()>2){
                // Row two is labelled with tomorrow and row three with the day after, matching
                // entries 1 and 2.
                tvWeek2.setText(DateUtil.getWeekOfDate(DateUtil.getNextDay(new Date())));
                tvWeek3.setText(DateUtil.getWeekOfDate(DateUtil.getNext2Day(new Date())));
                //未来天气数据填充显示
                Log.d("weatherFutuer1", weatherFuture.getJSONObject(1)+"");
                if (weatherFuture != null){
                    if (weatherFuture.getJSONObject(1) != null){
                        tvWeek2Temp.setText(weatherFuture.getJSONObject(1).get("tmp_min")+"°  "+weatherFuture.getJSONObject(1).get("tmp_max")+"°");
                        String iconName2 = "we_"+weatherFuture.getJSONObject(1).get("cond_code_d");
                        int imgRid2 = getResources().getIdentifier(iconName2, "drawable", "com.zalriro.yousuxing");
                        ivWeek2Cond.setImageDrawable(getResources().getDrawable(imgRid2));
                    }
                }
                if (weatherFuture != null){
                    if (weatherFuture.getJSONObject(2) != null){
                        tvWeek3Temp.setText(weatherFuture.getJSONObject(2).get("tmp_min")+"°  "+weatherFuture.getJSONObject(2).get("tmp_max")+"°");
                        String iconName3 = "we_"+weatherFuture.getJSONObject(2).get("cond_code_d");
                        int imgRid3 = getResources().getIdentifier(iconName3, "drawable", "com.zalriro.yousuxing");
                        ivWeek3Cond.setImageDrawable(getResources().getDrawable(imgRid3));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化显示建议数据
     */
    public void initSuggest(String json){
        // Maps lifestyle entries by position (0 to tvComf, 1 to tvDrsg, 2 to tvFlu, 3 to tvSport)
        // without checking any type field, so what each view shows depends on the order of the
        // response array.
        try {
            // 获取HeWeather6节点的内容
            JSONArray suggestArray = new JSONObject(json).getJSONArray("HeWeather6");
            Log.d("weatherSuggest", suggestArray.toString());
            JSONObject jsonObject = suggestArray.getJSONObject(0);
            JSONArray weatherSuggest = jsonObject.getJSONArray("lifestyle");
            if (weatherSuggest != null){
                // More than 3 entries are required, so indices 0 to 3 all exist; a shorter array
                // fills none of the four views.
                if (weatherSuggest.length()>3){
                    if (weatherSuggest != null){
                        if (weatherSuggest.getJSONObject(0) != null){
                            tvComf.setText(weatherSuggest.getJSONObject(0).get("txt")+"");
                        }
                    }
                    if (weatherSuggest != null){
                        if (weatherSuggest.getJSONObject(1) != null){
                            tvDrsg.setText(weatherSuggest.getJSONObject(1).get("txt")+"");
                        }
                    }
                    if (weatherSuggest != null){
                        if (weatherSuggest.getJSONObject(2) != null){
                            tvFlu.setText(weatherSuggest.getJSONObject(2).get("txt")+"");
                        }
                    }
                    if (weatherSuggest != null){
                        if (weatherSuggest.getJSONObject(3) != null){
                            tvSport.setText(weatherSuggest.getJSONObject(3).get("txt")+"");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // As in the other parsers, a malformed body is only printed, and the views already
            // shown stay.
            e.printStackTrace();
        }
    }


}
