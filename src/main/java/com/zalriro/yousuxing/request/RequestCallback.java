/*
 * Contract the request helpers use to report start, result, error message and completion.
 */
package com.zalriro.yousuxing.request;

public interface RequestCallback<T> {
    void onStart();
    void onSuccess(T t);
    void onError(String message);
    void onComplete();
}
