/*
 * Hands out MMKV key-value stores by id from one process-wide instance and reads and writes typed
 * values in them. Each store is cached in a concurrent map on first request, so later lookups
 * reuse it until clearMMKVCacheMap empties the cache. init must run before any store is requested,
 * since it performs MMKV.initialize. Long, String, Integer, Boolean and Float values use MMKV's
 * own encoders; any other value is stored as a string built by Java serialization. Reads pick the
 * decoder from the type of the default value.
 */
package com.weltedor.imsdk.utils;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKVManager {

    private static final String TAG = MMKVManager.class.getSimpleName();

    private static final String DEFAULT_NAME = "im_sdk_default";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile MMKVManager mInstance;

    /**
     * Maps each store id to its MMKV instance; the empty id maps to MMKV's default store.
     */
    private final Map<String, MMKV> mMMKVMap;

    private MMKVManager() {
        mMMKVMap = new ConcurrentHashMap<>();
    }

    public static MMKVManager getInstance() {
        if (mInstance == null) {
            synchronized (MMKVManager.class) {
                if (mInstance == null) {
                    mInstance = new MMKVManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Logs the MMKV root directory that initialization returns.
     */
    public void init(Application application) {
        String rootDir = MMKV.initialize(application);
        LogUtils.i(TAG, "------> MMKV Root: " + rootDir);
    }

    public MMKV mmkv() {
        return mmkv(DEFAULT_NAME);
    }

    /**
     * On a cache miss, an empty id selects MMKV.defaultMMKV() and any other id uses
     * MMKV.mmkvWithID; the result is cached under the id exactly as given.
     */
    public MMKV mmkv(String mmapId) {
        MMKV mmkv;
        if (mMMKVMap.containsKey(mmapId)) {
            mmkv = mMMKVMap.get(mmapId);
        } else {
            if (TextUtils.isEmpty(mmapId)) {
                mmkv = MMKV.defaultMMKV();
            } else {
                mmkv = MMKV.mmkvWithID(mmapId);
            }

            mMMKVMap.put(mmapId, mmkv);
        }
        return mmkv;
    }

    /**
     * Opens the store named by obtainKey, so ("user", "token", "str") opens the store
     * "user_token_str".
     */
    public MMKV mmkv(String mmapId, String key, String type) {
        return mmkv(obtainKey(mmapId, key, type));
    }

    public MMKV mmkv(String mmapId, String key) {

        return mmkv(mmapId + "_" + key);
    }

    /**
     * Uses the same "<uuid>_data_ver" id as getVerName, so it returns the store that putVerValue
     * and getVerValue use.
     */
    public MMKV verManager(String uuid) {
        return mmkv(uuid + "_data_ver");
    }

    public static String obtainKey(String mmapId, String key, String type) {
        return mmapId + "_" + key + "_" + type;
    }

    /**
     * Only drops the cached references; the next mmkv call fetches each store again.
     */
    public void clearMMKVCacheMap() {
        mMMKVMap.clear();
    }

    public <T> void putValue(String mmapId, String key, T value) {
        MMKV mmkv = mmkv(mmapId);
        // Dispatches on the runtime type; other types, such as Double or collections, and also
        // null, go through serialize and are stored as strings.
        if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else {
            mmkv.encode(key, serialize(value));
        }
    }

    public <T> void putValue(String key, T value) {
        putValue(DEFAULT_NAME, key, value);
    }

    public <T> void putVerValue(String uuid, String key, T value) {
        putValue(getVerName(uuid), key, value);
    }

    private String getVerName(String uuid) {
        return uuid + "_data_ver";
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String mmapId, String key, T defaultValue) {
        MMKV mmkv = mmkv(mmapId);
        // The decoder is chosen by defaultValue's type, not by what was stored, so a value must be
        // read with a default of the same type it was written with.
        if (defaultValue instanceof Long) {
            return (T) (Long) mmkv.decodeLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof String) {
            return (T) mmkv.decodeString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) (Integer) mmkv.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return (T) (Boolean) mmkv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return (T) (Float) mmkv.decodeFloat(key, (Float) defaultValue);
        } else {
            // The default is serialized first so that a missing key decodes back into a copy of
            // the default rather than null.
            return deSerialization(mmkv.decodeString(key, serialize(defaultValue)));
        }
    }

    public <T> T getValue(String key, T defaultValue) {
        return getValue(DEFAULT_NAME, key, defaultValue);
    }

    public <T> T getVerValue(String uuid, String key, T defaultValue) {
        return getValue(getVerName(uuid), key, defaultValue);
    }

    /**
     * Writes the object with ObjectOutputStream, maps each byte to one ISO-8859-1 character, and
     * URL-encodes the result as UTF-8 so the stored string is ASCII. Returns null when writing the
     * object throws, for example for a value that is not Serializable.
     */
    private <T> String serialize(T object) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        String serStr = null;
        try {
            out = new ObjectOutputStream(byteOut);
            out.writeObject(object);
            serStr = byteOut.toString("ISO-8859-1");
            serStr = URLEncoder.encode(serStr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                byteOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return serStr;
    }

    @SuppressWarnings("unchecked")
    private <T> T deSerialization(String data) {
        ObjectInputStream inputStream = null;
        ByteArrayInputStream byteInputStream = null;
        String redStr;
        Object readObject = null;
        try {
            redStr = URLDecoder.decode(data, "UTF-8");
            byteInputStream = new ByteArrayInputStream(
                    redStr.getBytes(StandardCharsets.ISO_8859_1));
            inputStream = new ObjectInputStream(byteInputStream);
            readObject = inputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (byteInputStream != null) {
                    byteInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return (T) readObject;
    }
}
