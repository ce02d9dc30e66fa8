/*
 * Shows the toll calculation page as web content in a WebView instead of native screens. initView
 * wires the title-bar images: the left one steps back through the page's own history, and the X
 * one opens MainActivity and closes this screen. It then enables DOM storage and loads a fixed
 * path under RetrofitFactory.BASE_URL_H5. The WebView is destroyed in onDestroy.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/************************************
 * 类描述:通行费计算activity
 ************************************/
public class TollCalculationActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.web_toll_view)
    WebView webView;
    @BindView(R.id.view_simple_title_img_x)
    ImageView imageView;
    @BindView(R.id.view_simple_title_img_left)
    ImageView imageViewLeft;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_calculation);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        imageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only moves within the WebView's history; this activity stays open even when
                // there is no earlier page to return to.
                webView.goBack();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TollCalculationActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Set before loadUrl so that the page can use web storage from its very first load.
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(RetrofitFactory.BASE_URL_H5 + "dist/calculation/index.html#tollCalculation");

    }

    @Override
    protected void onDestroy() {
        // The null check covers a WebView that was never bound; destroy releases the WebView's
        // internal state before the activity finishes tearing down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
