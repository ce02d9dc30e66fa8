/*
 * One address found by a search.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class AddressSearchBean {

}
