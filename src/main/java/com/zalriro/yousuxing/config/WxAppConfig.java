/*
 * Holds the WeChat open platform application ID as a shared constant.
 */
package com.zalriro.yousuxing.config;

public class WxAppConfig {
  public static final String appId = "YOUR_WECHAT_APP_ID";//微信开放平台审核通过的应用APPID
}
