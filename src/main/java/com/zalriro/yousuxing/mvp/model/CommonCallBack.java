/*
 * Result sink that the model classes' observers forward success, failure and completion to.
 */
package com.zalriro.yousuxing.mvp.model;

public interface CommonCallBack<T> {
    void onSucess(T t);
    void onError();
    void onFailure(String msg);
    void onComplete();
}
