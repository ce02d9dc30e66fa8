/*
 * Receives navigation requests sent from a web page's JavaScript and turns them into actions on
 * the hosting BaseActivity. The access token is read from the cached user info in the
 * constructor and again on each navigation request, so a later login is seen by it.
 */
package com.zalriro.yousuxing.mvp.view.web;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.mvp.view.activity.OrderActivity;
import com.zalriro.yousuxing.mvp.view.activity.PwdLoginActivity;
import com.zalriro.yousuxing.util.CacheUtils;

public class WebJsBridge {
    private String accessToken;
    private BaseActivity activity;

    public WebJsBridge(BaseActivity mContext) {
        this.accessToken = CacheUtils.getUserInfo(mContext).getAccess_token();
        this.activity = mContext;
    }

    /**
     * Parses the JSON argument. Type "1" opens OrderActivity with jumpType 1 when a token exists,
     * and opens PwdLoginActivity otherwise. Type "0" closes the hosting activity. Any other type
     * does nothing, and a null argument returns at once.
     */
    @JavascriptInterface
    public void naviToActivity(String jsonData){
        if (jsonData == null) {
            return;
        }
        JSONObject jsData = JSON.parseObject(jsonData);
        System.out.println(jsData.toString());
        String type = jsData.getString("type");
        if(type.equals("1")){
            accessToken = CacheUtils.getUserInfo(activity).getAccess_token();
            if (accessToken == null || "".equals(accessToken)) {
                activity.startActivity(new Intent(activity, PwdLoginActivity.class));
            } else {
                Intent intent = new Intent(activity, OrderActivity.class);
                intent.putExtra("jumpType", 1);
                activity.startActivity(intent);
            }
        }else if(type.equals("0")){
            activity.finish();
        }
    }
}
