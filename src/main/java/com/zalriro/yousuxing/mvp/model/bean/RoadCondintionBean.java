/*
 * The road conditions of the map.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class RoadCondintionBean {

}
