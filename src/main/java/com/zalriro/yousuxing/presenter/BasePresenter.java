/*
 * Holds one view reference between attachView and detachView; isViewAttached lets callers check
 * for null before using getView.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.BaseView;

public class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V mvpView) {
        this.view = mvpView;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return this.view;
    }

    public boolean isViewAttached() {
        return null != view;
    }
}
