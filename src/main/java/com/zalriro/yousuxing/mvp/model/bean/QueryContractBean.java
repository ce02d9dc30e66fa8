/*
 * The answer of a payment contract query.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class QueryContractBean {

}
