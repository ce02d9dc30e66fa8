package com.zalriro.yousuxing.retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Deserializes a response only when it is an object whose "data" field is an object, or absent or null
 * as in an error answer (so its code and msg reach the observer); otherwise returns null.
 */
public class BaseTypeAdapter<BaseBean> implements JsonDeserializer<BaseBean> {

    @Override
    public BaseBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Log.d("json", json + "");
        // 判断传进来的json对象如果是基本数据类型(Integer,Long,Double,String等等会抛出异常）
        JsonObject result = json.isJsonObject() ? json.getAsJsonObject() : null;
        // Non-object elements and "data" values other than an object or null are checked before any cast.
        if (result != null && (result.get("data") == null || result.get("data").isJsonNull() || result.get("data").isJsonObject())) {
            return new Gson().fromJson(json, typeOfT);

        }
        return null;
    }
}
