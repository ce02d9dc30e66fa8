/*
 * Turns a stream of BaseResponse values into three callbacks for subclasses: onSuccess gets the
 * data when the code is 200, onFailure gets a message string, and onFinish runs when the stream
 * ends. Errors are sorted by type into a network message or a server message. An HTTP 401 instead
 * clears cached user data and reopens MainActivity. onFinish is called from both onComplete and
 * onError, because RxJava ends a stream with only one of them.
 */
package com.zalriro.yousuxing.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.zalriro.yousuxing.App;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.util.CacheUtils;

import io.reactivex.Observer;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = "BaseObserver";

    private static final String SERVER_ERROR_CODE = "8002";

    private Context context;

    protected BaseObserver(Context context) {
        // Keeps the application context rather than the passed one, so the observer never holds an
        // activity; starting MainActivity from it needs the NEW_TASK flag below.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onNext(BaseResponse<T> tBaseResult) {
        // A null result is dropped with no callback.
        if (tBaseResult != null) {
            if (tBaseResult.getCode() == 200) {
                onSuccess(tBaseResult.getData());
            } else {
                onFailure(tBaseResult.getMsg());
            }
        }
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            onFailure(AppConstants.MSG_NETWORK_ERROR);
        } else if (e instanceof HttpException) {
            Response<?> response = ((HttpException) e).response();
            // Any HTTP status other than 401, such as 500, ends in MSG_SERVER_ERROR; only 401
            // resets the session.
            if (response.code() != 401) {
                onFailure(AppConstants.MSG_SERVER_ERROR);
            } else {
                // Session expired: clear cached user data and return to the main screen
                try {
                    App.clearActivity();
                    CacheUtils.clearUserInfoDetails(context);
                    CacheUtils.clearUserInfo(context);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // The error body must be a JSON object with a "message" field; otherwise
                    // JSONException sends MSG_SERVER_ERROR to onFailure after the reset and
                    // restart above have already happened. When parsing works, onFailure is not
                    // called.
                    String message = new JSONObject(response.errorBody().string()).getString("message");

                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    onFailure(AppConstants.MSG_SERVER_ERROR);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    onFailure(AppConstants.MSG_SERVER_ERROR);
                }
            }

        } else {
            onFailure(AppConstants.MSG_SERVER_ERROR);
        }
        onFinish();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        Log.d(TAG, d + "");
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(String msg);

    protected abstract void onFinish();
}
