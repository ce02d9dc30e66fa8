/*
 * Shared constants: request mode codes for initial load, refresh and load more, two timing values,
 * dictionary table ids, and the two failure messages that BaseObserver also uses as literals.
 */
package com.zalriro.yousuxing.retrofit;

public class Constants {
    // 请求类型
    public static final int REQUEST_INIT = 0;
    // 刷新-重新加载数据
    public static final int REQUEST_REFRESH = 1;
    // 加载-加载更多数据
    public static final int REQUEST_LOAD = 2;
    // 定义刷新时间
    public static final int REFRESH_TIME = 1000;

    /**
     * Same value as REFRESH_TIME; the code that uses it sets the unit.
     */
    public static final int LOAD_TIME = 1000;
    //发票申请、异议处理和退货申请字典表
    public static final String INVOICE_TYPE = "1130282291482484778";
    public static final String OBJECTION_TYPE_ID = "1130282291482484777";
    public static final String SALES_RETURN_TYPE = "1130282291482484787";

    //网络异常
    public static final String HTTP_EXCEPTION = "网络异常";
    //服务器异常
    public static final String SERVICE_EXCEPTION = "服务器异常";

    //取消订单类型(1130282291482484786)
    public static final String CANCEL_ORDER_TYPE = "1130282291482484786";

    //运输方式（1130282291482484807）
    public static final String TRANSPORT_TYPE = "1130282291482484807";
    //字典表 id 车辆类型
    public static final String CAR_TYPE_ID = "1116869840367947798";
    //字典表 id 车厢颜色
    public static final String COLOR_ID = "993687051873898498";
    //字典表 id 投诉类型
    public static final String COMPLAIN_TYPE_ID = "1130282291448930316";
    //字典表 id 反馈问题类型
    public static final String FEED_BACK_ID = "998881156515352578";

    /**
     * Another dictionary table id of the same kind as those above.
     */
    public static final String EXPRESSAGE_COMPANY_TYPE = "1124937023526404104";



}
