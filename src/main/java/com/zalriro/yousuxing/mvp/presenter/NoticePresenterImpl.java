/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.zalriro.yousuxing.mvp.presenter;

public class NoticePresenterImpl {
}
