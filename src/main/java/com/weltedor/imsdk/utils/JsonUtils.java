/*
 * Wraps a single Gson instance for converting objects to and from JSON, plus a check for whether a
 * string is a JSON object or array. getInstance creates the shared instance on first use, and the
 * constructor creates the Gson held in the static mGson, so getInstance must run before any
 * conversion method. Gson parse errors are not caught here and reach the caller.
 */
package com.weltedor.imsdk.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonUtils {

    private static JsonUtils sInstance;

    private static Gson mGson;

    private JsonUtils() {
        mGson = new Gson();
    }

    public static JsonUtils getInstance() {
        if (sInstance == null) {
            synchronized (JsonUtils.class) {
                sInstance = new JsonUtils();
            }
        }
        return sInstance;
    }

    /**
     * Turns a JSON value into a long, giving 0 when the value has no string form, is empty or is
     * not a valid number; for example "" gives 0 and "42" gives 42.
     */
    private static class LongDeserializer implements JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            String value = "";
            try {
                value = json.getAsString();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            long result = 0;
            if (!TextUtils.isEmpty(value)) {
                try {
                    // A non-numeric string such as "abc" or "1.5" throws NumberFormatException
                    // here and leaves result at 0.
                    result = json.getAsLong();
                }
                catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return result;
        }
    }

    public <T> T fromJson(String jsonStr, Class<T> beanClass) {
        return mGson.fromJson(jsonStr, beanClass);
    }

    public <T> T fromJson(Reader json, Class<T> beanClass) {
        return mGson.fromJson(json, beanClass);
    }

    public <T> T fromJson(String jsonStr, Type beanType) {
        return mGson.fromJson(jsonStr, beanType);
    }

    public <T> T fromJson(JsonElement jsonElement, Class<T> beanClass) {
        return mGson.fromJson(jsonElement, beanClass);
    }

    public <T> T fromJson(JsonElement jsonElement, Type beanType) {
        return mGson.fromJson(jsonElement, beanType);
    }

    public <T> T fromJson(Reader json, Type beanType) {
        return mGson.fromJson(json, beanType);
    }

    public String toJson(Object jsonObj) {
        return mGson.toJson(jsonObj);
    }

    /**
     * Throws when message parses to something other than an object, such as an array or a number,
     * because getAsJsonObject rejects other element types.
     */
    public JsonObject getEl(String message) {
        JsonParser jsonParser = new JsonParser();
        JsonElement element = jsonParser.parse(message);
        return element.getAsJsonObject();
    }

    public String toJson(Object jsonObj, Type beanType) {
        return mGson.toJson(jsonObj, beanType);
    }

    /**
     * Only an object or an array counts as JSON: a scalar such as 5 or a quoted string returns
     * false, and a JSONException from either parse also returns false.
     */
    public boolean isJson(String value) {
        try {
            Object json = new JSONTokener(value).nextValue();
            if (json instanceof JSONObject) {
                JSONObject result = new JSONObject(value);
                return true;
            } else if (json instanceof JSONArray) {
                JSONArray jsonArray = new JSONArray(value);
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
