/*
 * Hands a response to plain Gson only when it is a JSON object whose "data" field is absent, JSON
 * null or an object, and yields null otherwise; for example {"code":200,"data":[1]} gives null.
 */
package com.zalriro.yousuxing.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class ResponseDeserializer<T> implements JsonDeserializer<T> {

    @Override
    public T deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) {
        Log.d("json", json + "");
        JsonObject resultJsonO = json.isJsonObject() ? (JsonObject) json : new JsonObject();
        JsonElement data = resultJsonO.get("data");
        JsonObject jsonObject = data != null && data.isJsonObject() ? (JsonObject) data : null;
        if (json.isJsonObject() && (data == null || data.isJsonNull() || jsonObject != null)) {
            // A fresh Gson has no custom adapters, so this call does not come back into this
            // deserializer.
            return new Gson().fromJson(json, typeOfT);
        } else {
            return null;
        }
    }

}
