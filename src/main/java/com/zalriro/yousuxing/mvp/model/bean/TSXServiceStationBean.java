/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class TSXServiceStationBean {
}
