/*
 * Base RxJava observer for responses wrapped in BaseEntity; it turns every outcome into calls on
 * three subclass hooks. A value with code 200 hands its data to onHandleSuccess, and any other
 * code hands its msg to onHandleFailure; transport and HTTP errors become failure messages. An
 * HTTP 401 instead logs the user out by clearing open activities and cached user info, restarting
 * at MainActivity and toasting the server's message. onHandleComplete runs at the end of both
 * normal and error termination.
 */
package com.zalriro.yousuxing.retrofit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.zalriro.yousuxing.App;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    private static final String TAG = "BaseObserver";
    private static final String TOKEN_ERR = "8002";

    private Context mContext;

    protected BaseObserver(Context context) {
        // Only the application context is kept, so an observer that outlives its screen does not
        // hold the activity; starting MainActivity from this context therefore needs
        // FLAG_ACTIVITY_NEW_TASK.
        mContext = context.getApplicationContext();
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.d(TAG, "" + d);
    }

    @Override
    public void onNext(BaseEntity<T> value) {
        // A null value produces no hook call at all.
        if (value != null) {
            if (value.getCode() == 200) {
                onHandleSuccess(value.getData());
            } else {
                onHandleFailure(value.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            //网络异常
            onHandleFailure("网络异常");
        } else if (e instanceof HttpException) {
            Response<?> response = ((HttpException) e).response();
            if (response.code() == 401){
                try {
                    App.clearActivity();
                    CacheUtils.clearUserInfoDetails(mContext);
                    CacheUtils.clearUserInfo(mContext);
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    // The error body can be read only once. For a 401 body {"message":"x"}, the
                    // toast shows x and no failure hook runs. A missing key or an unreadable body
                    // reports a server error instead, after the logout steps above have already
                    // happened.
                    String errorMessage = new JSONObject(response.errorBody().string()).getString("message");
                    Toast.makeText(mContext,errorMessage,Toast.LENGTH_SHORT).show();

                } catch (JSONException e1) {
                    e1.printStackTrace();
                    onHandleFailure("服务器异常");
                } catch (IOException e1) {
                    e1.printStackTrace();
                    onHandleFailure("服务器异常");
                }
            }else {
                //服务器异常
                onHandleFailure("服务器异常");
            }
        } else {
            onHandleFailure("服务器异常");
        }
        onHandleComplete();
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
        // Not reached after onError, which calls onHandleComplete itself.
        onHandleComplete();
    }

    protected abstract void onHandleComplete();

    protected abstract void onHandleSuccess(T t);


    protected abstract void onHandleFailure(String message);
}
